/*
 * Holds a basket change result: updated cart info, a message and payment entries.
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Only paymentList lacks a default, so Kotlin callers must pass it.
 */
data class ModifyBasketResultResDTO(
    @SerializedName("cart_info") val cartInfo: BasketCartInfoResDTO? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("payment_list") val paymentList: List<BasketPaymentResDTO?>?
)
