package com.microsoft.clarity.walletlistener

import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity

/**
 * What an activated wallet row reports: its balance asked for again, or a withdrawal.
 */
interface WalletActionListener {
    fun onRetryFetchBalance(item: PaymentMethodWalletEntity)

    fun onWithdraw(item: PaymentMethodWalletEntity)
}
