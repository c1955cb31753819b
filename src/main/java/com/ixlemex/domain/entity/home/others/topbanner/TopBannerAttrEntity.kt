/*
 * Top banner attributes: reassignable search text, fixed target link, optional side icon URL.
 */
package com.ixlemex.domain.entity.home.others.topbanner

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class TopBannerAttrEntity(
    var searchText: String,
    val targetLink: String,
    val sideIconUrl: String? = null
) : GeneralHomeAttributeEntity()
