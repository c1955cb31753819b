/*
 * Result body listing payment methods with a message and status flag; the list and each entry may
 * be null.
 */
package com.ixlemex.data.remote.dto.response.checkout.payment.methods

import com.google.gson.annotations.SerializedName

data class GetCartPaymentListResultResDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("paymentMethods")
    val paymentMethods: List<PaymentMethodResDTO?>?,
    @SerializedName("status")
    val status: Boolean?
)
