package com.microsoft.clarity.tt

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity

/**
 * A wallet activation result's arguments: a() the provider's reference id (when the activation
 * went through its page), b() whether the wallet was turned on, c() the wallet.
 */
class EWalletActivationResultFragmentArgs(
    private val refId: String?,
    private val isActivate: Boolean,
    private val wallet: PaymentMethodWalletEntity?
) : NavArgs {
    fun a(): String? = refId

    fun b(): Boolean = isActivate

    fun c(): PaymentMethodWalletEntity? = wallet

    fun toBundle() = Bundle().apply {
        putString(REF_ID, refId)
        putBoolean(IS_ACTIVATE, isActivate)
        putSerializable(WALLET, wallet)
    }

    companion object {
        const val REF_ID = "refId"
        const val IS_ACTIVATE = "isActivate"
        const val WALLET = "wallet"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = EWalletActivationResultFragmentArgs(
            bundle.getString(REF_ID),
            bundle.getBoolean(IS_ACTIVATE),
            @Suppress("DEPRECATION") (bundle.getSerializable(WALLET) as PaymentMethodWalletEntity?)
        )
    }
}
