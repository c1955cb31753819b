package com.microsoft.clarity.bv

import com.ixlemex.ixlemex.ui.activity.wallet.balance.WalletBalanceFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WalletBalanceFragment (called by its Hilt_WalletBalanceFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface g {
    fun m0(fragment: WalletBalanceFragment)
}
