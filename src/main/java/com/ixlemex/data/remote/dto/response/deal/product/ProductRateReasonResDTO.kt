package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

/**
 * One rated reason of a product (ProductRateReasonData).
 */
data class ProductRateReasonResDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("avg") val avg: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("title") val title: String? = null
)
