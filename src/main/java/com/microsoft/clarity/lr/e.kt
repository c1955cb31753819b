package com.microsoft.clarity.lr

import com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge.FintechIncreaseBalanceFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects FintechIncreaseBalanceFragment (called by its Hilt_FintechIncreaseBalanceFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun k(fragment: FintechIncreaseBalanceFragment)
}
