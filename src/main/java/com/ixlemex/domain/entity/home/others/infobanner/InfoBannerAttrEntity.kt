/*
 * Holds one info banner's optional images, links, alt text and background color, as
 * InfoBannerDataEntity's attributes.
 */
package com.ixlemex.domain.entity.home.others.infobanner

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

/**
 * Every field defaults to null, so an empty attribute set needs no arguments.
 */
data class InfoBannerAttrEntity(
    val imageURL: String? = null,
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
    val targetURL: String? = null,
    val backgroundColor: String? = null
) : GeneralHomeAttributeEntity()
