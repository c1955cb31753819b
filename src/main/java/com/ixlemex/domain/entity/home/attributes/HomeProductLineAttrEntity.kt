/*
 * Holds a home line item's optional image URLs, target link, alt text and background colour; every
 * field defaults to null.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class HomeProductLineAttrEntity(
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
    val backgroundColor: String? = null,
    val imageURL: String? = null,
) : GeneralHomeAttributeEntity()
