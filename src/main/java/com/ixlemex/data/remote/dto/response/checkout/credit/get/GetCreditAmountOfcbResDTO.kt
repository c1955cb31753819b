package com.ixlemex.data.remote.dto.response.checkout.credit.get

import com.microsoft.clarity.ud.b

/**
 * Both amounts are nullable strings, so callers must parse them and handle absence.
 */
data class GetCreditAmountOfcbResDTO(
    @b("credit")
    val credit: String?,
    @b("paid_total")
    val paidTotal: String?
)
