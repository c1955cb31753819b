/*
 * Holds one product record parsed from JSON by Gson: an attributes object with no default, plus
 * optional id and type strings.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

data class ProductDetailResDTO(
    @SerializedName("attributes") val attributes: ProductAttributesResDTO,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
