package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

/**
 * The leaf category of a product (ProductLeafCategoryData).
 */
data class ProductLeafCategoryResDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null
)
