/*
 * Holds one product feature from JSON: a text label, an integer value and an icon typed Any.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

data class ProductFeatureResDTO(
    @SerializedName("icon") val icon: Any? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: Int? = null
)
