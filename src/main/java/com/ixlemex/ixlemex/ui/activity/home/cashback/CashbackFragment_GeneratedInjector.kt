/*
 * The fragment component implements this entry point, so its method can be reached by a cast.
 */
package com.ixlemex.ixlemex.ui.activity.home.cashback

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackFragment (called by its Hilt_CashbackFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackFragment_GeneratedInjector {
    /**
     * Injects the fragment's members.
     */
    fun injectCashbackFragment(fragment: CashbackFragment)
}
