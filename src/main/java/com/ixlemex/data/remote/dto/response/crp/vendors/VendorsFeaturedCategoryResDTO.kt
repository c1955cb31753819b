package com.ixlemex.data.remote.dto.response.crp.vendors

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable; callers must handle a missing parentId or slug.
 */
data class VendorsFeaturedCategoryResDTO(
    @field:b("mage_category_id") val mageCategoryId: Int?,
    @field:b("name") val name: String?,
    @field:b("parent_id") val parentId: Int?,
    @field:b("slug") val slug: String?,
)
