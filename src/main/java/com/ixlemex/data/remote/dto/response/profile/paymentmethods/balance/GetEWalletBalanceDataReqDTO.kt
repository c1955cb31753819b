package com.ixlemex.data.remote.dto.response.profile.paymentmethods.balance

import com.microsoft.clarity.rd.b

/**
 * Balance is a nullable Long, so a missing balance stays null rather than zero.
 */
data class GetEWalletBalanceDataReqDTO(
    @b("balance")
    val balance : Long?
)
