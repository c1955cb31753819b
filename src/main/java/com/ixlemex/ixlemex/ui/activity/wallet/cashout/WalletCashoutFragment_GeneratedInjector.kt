package com.ixlemex.ixlemex.ui.activity.wallet.cashout

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WalletCashoutFragment (called by its Hilt_WalletCashoutFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface WalletCashoutFragment_GeneratedInjector {
    fun injectWalletCashoutFragment(fragment: WalletCashoutFragment)
}
