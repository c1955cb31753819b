/*
 * Gson wrapper pairing a payment method's string id and type with its nested attributes, all
 * nullable without defaults.
 */
package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.google.gson.annotations.SerializedName

data class PaymentMethodDataResDTO(
    @SerializedName("attributes")
    val attributes: PaymentMethodAttributesResDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?
)
