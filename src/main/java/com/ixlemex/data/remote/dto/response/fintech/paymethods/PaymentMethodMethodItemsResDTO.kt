/*
 * Top-level response whose "data" array Gson maps to dataItems. Both the list and its entries may
 * be null.
 */
package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.google.gson.annotations.SerializedName

data class PaymentMethodMethodItemsResDTO(
    @SerializedName("data")
    val dataItems: List<PaymentMethodItemsDataResDTO?>?
)
