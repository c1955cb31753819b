package com.ixlemex.ixlemex.ui.activity.wallet.cashout_request_list

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashoutRequestsListFragment (called by its Hilt_CashoutRequestsListFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashoutRequestsListFragment_GeneratedInjector {
    fun injectCashoutRequestsListFragment(fragment: CashoutRequestsListFragment)
}
