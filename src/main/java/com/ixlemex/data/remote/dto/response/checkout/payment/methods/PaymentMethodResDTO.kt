package com.ixlemex.data.remote.dto.response.checkout.payment.methods

import com.microsoft.clarity.ud.b

/**
 * Code and title are both nullable, so an entry may lack either one.
 */
data class PaymentMethodResDTO(
    @b("code")
    val code: String?,
    @b("title")
    val title: String?
)
