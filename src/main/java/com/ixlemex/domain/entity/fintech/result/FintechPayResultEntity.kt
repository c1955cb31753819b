/*
 * Immutable payment result: paid and cashback amounts as Int, status and payee id.
 */
package com.ixlemex.domain.entity.fintech.result

import com.ixlemex.domain.entity.enums.FintechPayResultEnum

data class FintechPayResultEntity(
    val payAmount: Int,
    val cashbackAmount: Int,
    val status: FintechPayResultEnum,
    val payeeId: Long,
)
