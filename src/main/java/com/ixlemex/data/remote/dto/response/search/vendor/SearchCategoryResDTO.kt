/*
 * Holds one search category that Gson reads from JSON; any key missing from the response leaves
 * its field null.
 */
package com.ixlemex.data.remote.dto.response.search.vendor

import com.google.gson.annotations.SerializedName

data class SearchCategoryResDTO(
    @SerializedName("mage_category_id") val mageCategoryId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("parent_id") val parentId: Long?,
    @SerializedName("slug") val slug: String?,
)
