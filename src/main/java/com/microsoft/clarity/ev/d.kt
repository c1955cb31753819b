package com.microsoft.clarity.ev

import com.ixlemex.ixlemex.ui.activity.wallet.transactions.WalletTransactionsFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WalletTransactionsFragment (called by its Hilt_WalletTransactionsFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun H(fragment: WalletTransactionsFragment)
}
