/*
 * One payment method entry: a code and a title, both nullable strings.
 */
package com.ixlemex.data.remote.dto.response.checkout.payment.methods

import com.google.gson.annotations.SerializedName

data class PaymentMethodResDTO(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?
)
