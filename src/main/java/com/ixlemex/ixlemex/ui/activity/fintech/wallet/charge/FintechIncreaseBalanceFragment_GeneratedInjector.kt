/*
 * Puts one injection method on the fragment component, which implements the entry points installed
 * there.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects FintechIncreaseBalanceFragment (called by its Hilt_FintechIncreaseBalanceFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface FintechIncreaseBalanceFragment_GeneratedInjector {
    /**
     * Must receive the concrete FintechIncreaseBalanceFragment, so the caller casts itself before
     * calling.
     */
    fun injectFintechIncreaseBalanceFragment(fragment: FintechIncreaseBalanceFragment)
}
