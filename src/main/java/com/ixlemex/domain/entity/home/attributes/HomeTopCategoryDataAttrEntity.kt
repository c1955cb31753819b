/*
 * Describes one home top-category entry as a GeneralHomeAttributeEntity subtype.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

/**
 * Only title is required; the optional fields share their names and types with the slider banner
 * entity's first fields.
 */
data class HomeTopCategoryDataAttrEntity(
    val title: String,
    val imageURL: String? = null,
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
) : GeneralHomeAttributeEntity()
