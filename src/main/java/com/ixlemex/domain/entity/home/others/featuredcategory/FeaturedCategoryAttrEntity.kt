/*
 * Holds one featured-category item's optional image URL, link, alt text and background colour;
 * every field defaults to null.
 */
package com.ixlemex.domain.entity.home.others.featuredcategory

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class FeaturedCategoryAttrEntity(
    val mobileImageURL: String? = null,
    val targetLink: String? = null,
    val altText: String? = null,
    val backgroundColor: String? = null

) : GeneralHomeAttributeEntity()
