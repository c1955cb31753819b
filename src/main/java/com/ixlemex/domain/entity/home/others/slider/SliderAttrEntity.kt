/*
 * Holds one slider banner's optional images, links, alt text and colour; every field defaults to
 * null and it extends the home attribute base.
 */
package com.ixlemex.domain.entity.home.others.slider

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class SliderAttrEntity(
    val imageURL: String? = null,
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
    val targetURL: String? = null,
    val backgroundColor: String? = null,
) : GeneralHomeAttributeEntity()
