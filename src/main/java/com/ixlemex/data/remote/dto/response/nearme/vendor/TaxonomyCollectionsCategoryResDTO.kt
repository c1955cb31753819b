/*
 * Gson fills these four category fields from their snake_case JSON keys; a missing key leaves its
 * property null.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

data class TaxonomyCollectionsCategoryResDTO(
    @SerializedName("mage_category_id") val mageCategoryId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("slug") val slug: String?
)
