/*
 * Bank confirmation record with its confirmed flag and status, nested inside bank card entities.
 */
package com.ixlemex.domain.entity.bank.card

import com.ixlemex.domain.entity.enums.BankCardStatusEnum

data class BankCardConfirmEntity(
    val bankName: String,
    val bankTitle: String,
    val isConfirmed: Boolean,
    val status: BankCardStatusEnum,
)
