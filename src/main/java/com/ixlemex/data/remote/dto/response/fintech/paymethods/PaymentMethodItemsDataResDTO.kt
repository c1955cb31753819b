/*
 * Wraps one payment-method entry: a string id and type beside its nested attributes object, each
 * null when the key is missing.
 */
package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.google.gson.annotations.SerializedName

data class PaymentMethodItemsDataResDTO(
    @SerializedName("attributes")
    val attributes: PaymentMethodItemsAttributesResDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?
)
