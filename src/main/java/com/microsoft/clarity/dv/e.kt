package com.microsoft.clarity.dv

import com.ixlemex.ixlemex.ui.activity.wallet.cashout_request_list.CashoutRequestsListFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashoutRequestsListFragment (called by its Hilt_CashoutRequestsListFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun f0(fragment: CashoutRequestsListFragment)
}
