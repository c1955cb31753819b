/*
 * Holds one product category from an API response, with Gson mapping four JSON keys to properties
 * that may each be null.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

data class ProductCategoryResDTO(
    @SerializedName("entity_id") val entityId: Long? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)
