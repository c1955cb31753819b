/*
 * Gson maps a category JSON object onto this class, keyed by the SerializedName strings.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null when its key is missing.
 */
data class VendorsFeaturedCategoryResDTO(
    @field:SerializedName("mage_category_id") val mageCategoryId: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("parent_id") val parentId: Int?,
    @field:SerializedName("slug") val slug: String?,
)
