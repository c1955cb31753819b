package com.ixlemex.data.remote.dto.response.checkout.credit.get

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, so result may be absent even when id is present.
 */
data class GetCreditAmountResDTO(
    @b("id")
    val id: String?,
    @b("result")
    val result: GetCreditAmountResultResDTO?
)
