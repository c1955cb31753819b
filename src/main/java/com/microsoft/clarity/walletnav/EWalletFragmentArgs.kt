/*
 * Carries the profile's payment methods into the wallets screen as one serializable bundle entry,
 * written by toBundle and read back by fromBundle under the same key.
 */
package com.microsoft.clarity.walletnav

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity

/**
 * The wallets screen's arguments: the payment methods the profile page loaded.
 */
data class EWalletFragmentArgs(val paymentMethods: ProfilePaymentMethodEntity) : NavArgs {
    fun toBundle() = Bundle().apply { putSerializable(PAYMENT_METHODS, paymentMethods) }

    companion object {
        const val PAYMENT_METHODS = "paymentMethods"

        /**
         * Throws if the bundle lacks the key or holds another type under it; the suppression
         * covers the deprecated getSerializable(String).
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = EWalletFragmentArgs(bundle.getSerializable(PAYMENT_METHODS) as ProfilePaymentMethodEntity)
    }
}
