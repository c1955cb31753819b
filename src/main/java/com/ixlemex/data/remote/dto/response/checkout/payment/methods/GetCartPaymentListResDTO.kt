/*
 * Wraps the payment method reply, with Gson mapping its id and nullable result object.
 */
package com.ixlemex.data.remote.dto.response.checkout.payment.methods

import com.google.gson.annotations.SerializedName

data class GetCartPaymentListResDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("result")
    val result: GetCartPaymentListResultResDTO?
)
