/*
 * Banner attributes as domain data: image URLs, link targets, alt text and background colour, all
 * optional.
 */
package com.ixlemex.domain.entity.home.others.banner

data class FullBannerAttrEntity(
	val imageURL: String? = null,
	val mobileImageURL: String? = null,
	val targetLink: String? = null,
	val altText: String? = null,
	val targetURL: String? = null,
	val backgroundColor: String? = null
)
