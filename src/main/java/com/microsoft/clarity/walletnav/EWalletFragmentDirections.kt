package com.microsoft.clarity.walletnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of the wallets screen: toCharge() confirming a wallet's activation, toWithdraw()
 * confirming turning it off.
 */
object EWalletFragmentDirections {
    @JvmStatic
    fun toCharge(wallet: PaymentMethodWalletEntity): NavDirections =
        Directions(R.id.action_eWalletFragment_to_confirmActivateWalletBottomSheet, Bundle().apply { putSerializable(WALLET, wallet) })

    @JvmStatic
    fun toWithdraw(wallet: PaymentMethodWalletEntity): NavDirections =
        Directions(R.id.action_eWalletFragment_to_confirmDeActiveWalletBottomSheet, Bundle().apply { putSerializable(WALLET, wallet) })

    const val WALLET = "wallet"

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
