package com.ixlemex.data.remote.dto.response.creditify.deposit

import com.microsoft.clarity.ud.b

/**
 * payURL is nullable, so callers must check it before using it.
 */
data class CreditifyDepositResDTO(
    @b("pay_url")
    val payURL: String?
)
