/*
 * Holds the optional image, link, alt text and background colour of one product line item, each
 * defaulting to null.
 */
package com.ixlemex.domain.entity.home.others.productline

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class ProductLineAttrEntity(
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
    val backgroundColor: String? = null
) : GeneralHomeAttributeEntity()
