package com.ixlemex.data.remote.dto.response.checkout.credit.get

import com.microsoft.clarity.ud.b

/**
 * Amounts are nullable strings, not numbers, so each needs parsing; status is Boolean?, so null is
 * neither true nor false.
 */
data class GetCreditAmountResultResDTO(
    @b("cashable_credit")
    val cashableCredit: String?,
    @b("credit")
    val credit: String?,
    @b("message")
    val message: String?,
    @b("minimum_cashable")
    val minimumCashable: String?,
    @b("offline_cashback")
    val offlineCashback: GetCreditAmountOfcbResDTO?,
    @b("online_cashback_credit")
    val onlineCashbackCredit: String?,
    @b("status")
    val status: Boolean?
)
