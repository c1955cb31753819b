package com.microsoft.clarity.cv

import com.ixlemex.ixlemex.ui.activity.wallet.cashout.WalletCashoutFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WalletCashoutFragment (called by its Hilt_WalletCashoutFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface i {
    fun w(fragment: WalletCashoutFragment)
}
