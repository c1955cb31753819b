/*
 * Attributes of one top category tile: a required title, optional images, link and alt text.
 */
package com.ixlemex.domain.entity.home.others.topcategories

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class TopCategoryAttrEntity(
    val title: String,
    val mobileImageURL: String? = null,
    val imageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null
) : GeneralHomeAttributeEntity()
