package com.microsoft.clarity.st

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity

/**
 * The arguments of the sheet that confirms turning a wallet off: a() the wallet.
 */
class ConfirmDeActiveWalletBottomSheetArgs(private val wallet: PaymentMethodWalletEntity) : NavArgs {
    fun a(): PaymentMethodWalletEntity = wallet

    fun toBundle() = Bundle().apply { putSerializable(WALLET, wallet) }

    companion object {
        const val WALLET = "wallet"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = ConfirmDeActiveWalletBottomSheetArgs(bundle.getSerializable(WALLET) as PaymentMethodWalletEntity)
    }
}
