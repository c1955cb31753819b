package com.ixlemex.ixlemex.ui.activity.wallet.balance

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WalletBalanceFragment (called by its Hilt_WalletBalanceFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface WalletBalanceFragment_GeneratedInjector {
    fun injectWalletBalanceFragment(fragment: WalletBalanceFragment)
}
