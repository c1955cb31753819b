package com.ixlemex.data.remote.dto.response.checkout.payment.methods

import com.microsoft.clarity.ud.b

/**
 * Both the list and each of its entries are nullable, so both levels need null checks.
 */
data class GetCartPaymentListResultResDTO(
    @b("message")
    val message: String?,
    @b("paymentMethods")
    val paymentMethods: List<PaymentMethodResDTO?>?,
    @b("status")
    val status: Boolean?
)
