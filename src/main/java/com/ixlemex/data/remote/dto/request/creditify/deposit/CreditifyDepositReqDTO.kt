package com.ixlemex.data.remote.dto.request.creditify.deposit

import com.microsoft.clarity.ud.b

/**
 * amount is a Long; its unit and allowed range are not checked here.
 */
data class CreditifyDepositReqDTO (
    @field:b("amount") val amount : Long
)
