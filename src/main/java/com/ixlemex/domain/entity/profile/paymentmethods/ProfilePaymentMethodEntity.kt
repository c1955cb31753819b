/*
 * Holds active and deactivated wallets, e-cards and a wallet total; only the two wallet lists are
 * reassignable.
 */
package com.ixlemex.domain.entity.profile.paymentmethods

import java.io.Serializable

data class ProfilePaymentMethodEntity(
    var activeWallet: List<PaymentMethodWalletEntity>?,
    var deactivatedWallet: List<PaymentMethodWalletEntity>?,
    val eCard: List<PaymentMethodECardEntity>?,
    val walletSum: Long,
) : Serializable
