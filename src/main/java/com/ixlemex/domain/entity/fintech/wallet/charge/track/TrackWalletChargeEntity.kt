/*
 * Immutable wallet-charge record holding an Int amount and its charge status.
 */
package com.ixlemex.domain.entity.fintech.wallet.charge.track

import com.ixlemex.domain.entity.enums.ChargeWalletStatusEnum

data class TrackWalletChargeEntity(
    val amount: Int,
    val status: ChargeWalletStatusEnum
)
