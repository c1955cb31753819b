/*
 * Carries a wallet id through navigation; toBundle() and fromBundle() store and read it under
 * WALLET_ID.
 */
package com.microsoft.clarity.lr

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of charging a wallet: a() the wallet's id.
 */
class FintechIncreaseBalanceFragmentArgs(private val walletId: String) : NavArgs {
    fun a(): String = walletId

    fun toBundle() = Bundle().apply { putString(WALLET_ID, walletId) }

    companion object {
        const val WALLET_ID = "walletId"

        /**
         * A missing key gives an empty string rather than an error.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FintechIncreaseBalanceFragmentArgs(bundle.getString(WALLET_ID).orEmpty())
    }
}
