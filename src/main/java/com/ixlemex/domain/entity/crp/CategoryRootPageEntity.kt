/*
 * Describes a category root page by its display fields, an optional vendor type and optional
 * collections of the same type, so pages can nest to any depth. Banner lists, vendor metadata and
 * isSelected are var so they can be set after construction, and isSelected starts false.
 */
package com.ixlemex.domain.entity.crp

import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity
import com.ixlemex.domain.entity.enums.CRPVendorTypeEnum
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity
import java.io.Serializable

/**
 * Because the var fields are constructor properties, changing isSelected or a banner list also
 * changes equals and hashCode.
 */
data class CategoryRootPageEntity(
    val id: Long,
    val canonical: String?,
    val description: String?,
    val icon: String?,
    val image: String?,
    val isCrpPageEnabled: Boolean,
    val mobileImage: String?,
    val name: String,
    val pageTitle: String,
    val slug: String?,
    val vendorType: CRPVendorTypeEnum?,
    val collections: List<CategoryRootPageEntity>?,
    var bannerSlider: List<CRPBannerEntity>?,
    var middleBanners: List<CRPBannerEntity>?,
    var vendorsMetaData: VendorsOfCategoryMetaEntity?,
    var isSelected: Boolean = false
) : Serializable
