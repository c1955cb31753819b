/*
 * Pairs a category id and type, both read as strings, with its attribute block.
 */
package com.ixlemex.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

data class CategoryResDTO(
    @SerializedName("attributes")
    val attributes: CategoryAttributesResDTO? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
