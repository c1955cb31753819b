package com.microsoft.clarity.rr

import com.ixlemex.ixlemex.ui.activity.home.cashback.CashbackFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackFragment (called by its Hilt_CashbackFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface k {
    fun i(fragment: CashbackFragment)
}
