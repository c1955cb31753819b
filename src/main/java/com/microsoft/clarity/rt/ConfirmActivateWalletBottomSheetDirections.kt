package com.microsoft.clarity.rt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of the wallet activation sheet: b() the activation's result, d() the provider's page in
 * the app's web view (its URL in Base64).
 */
object ConfirmActivateWalletBottomSheetDirections {
    @JvmStatic
    fun b(isActivate: Boolean, wallet: PaymentMethodWalletEntity): NavDirections =
        Directions(R.id.action_confirmActivateWalletBottomSheet_to_eWalletActivationResultFragment, Bundle().apply {
            putBoolean(IS_ACTIVATE, isActivate)
            putSerializable(WALLET, wallet)
        })

    @JvmStatic
    fun d(url: String): NavDirections =
        Directions(R.id.action_confirmActivateWalletBottomSheet_to_webViewFragment, Bundle().apply { putString(URL, url) })

    const val IS_ACTIVATE = "isActivate"
    const val WALLET = "wallet"
    const val URL = "url"

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
