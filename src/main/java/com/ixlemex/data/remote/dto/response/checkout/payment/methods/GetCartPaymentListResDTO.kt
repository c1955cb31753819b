package com.ixlemex.data.remote.dto.response.checkout.payment.methods

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, so callers must handle a missing result.
 */
data class GetCartPaymentListResDTO(
    @b("id")
    val id: String?,
    @b("result")
    val result: GetCartPaymentListResultResDTO?
)
