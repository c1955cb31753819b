package com.ixlemex.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

/**
 * The children relation of a category: its sub categories, each of which may hold children again.
 */
data class ChildrenDataResDTO(
    @SerializedName("data") val data: List<SubCategoryResDTO>? = null
)
