package com.ixlemex.ixlemex.ui.activity.wallet.transactions

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WalletTransactionsFragment (called by its Hilt_WalletTransactionsFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface WalletTransactionsFragment_GeneratedInjector {
    fun injectWalletTransactionsFragment(fragment: WalletTransactionsFragment)
}
