/*
 * Carries one home slider banner's title, images, links, button and background colour as a
 * GeneralHomeAttributeEntity subtype.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

/**
 * Only title and buttonTitle are required and non-null; every other field may be omitted.
 */
data class HomeSliderBannerAttrEntity(
    val title: String,
    val imageURL: String? = null,
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
    val targetURL: String? = null,
    val buttonTitle: String,
    val buttonURL: String? = null,
    val backgroundColor: String? = null,
) : GeneralHomeAttributeEntity()
