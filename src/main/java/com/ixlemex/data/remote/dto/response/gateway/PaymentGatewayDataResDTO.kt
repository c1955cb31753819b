/*
 * Pairs a payment gateway's id and type with its nested attributes object for Gson parsing.
 */
package com.ixlemex.data.remote.dto.response.gateway

import com.google.gson.annotations.SerializedName

data class PaymentGatewayDataResDTO(
    @SerializedName("attributes") val attributes: PaymentGatewayAttributesResDTO?,
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
)
