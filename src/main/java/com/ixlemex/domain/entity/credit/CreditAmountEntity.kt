/*
 * Holds credit amounts: total, cashable with its minimum, online cashback, optional offline
 * cashback, plus status.
 */
package com.ixlemex.domain.entity.credit

data class CreditAmountEntity(
    val cashableCredit: Float,
    val credit: Float,
    val message: String?,
    val minimumCashable: Float,
    val offlineCashback: OffcbCreditAmountEntity?,
    val onlineCashbackCredit: Float,
    val status: Boolean
)
