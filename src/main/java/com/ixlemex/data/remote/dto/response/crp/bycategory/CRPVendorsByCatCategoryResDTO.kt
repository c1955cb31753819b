/*
 * Maps a category entry with Gson: mage_category_id becomes mageCategoryId and parent_id becomes
 * parentId, and all fields may be null.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

data class CRPVendorsByCatCategoryResDTO(
    @SerializedName("mage_category_id") val mageCategoryId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("slug") val slug: String?
)
