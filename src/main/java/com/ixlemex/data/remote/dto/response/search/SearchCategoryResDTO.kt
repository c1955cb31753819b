/*
 * Holds one category entry from a search response. All four properties stay null when their key is
 * absent.
 */
package com.ixlemex.data.remote.dto.response.search

import com.google.gson.annotations.SerializedName

data class SearchCategoryResDTO(
    @SerializedName("mage_category_id") val mageCategoryId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("parent_id") val parentId: Long?,
    @SerializedName("slug") val slug: String?
)
