/*
 * Installed in the fragment component; Hilt_FintechChainStoreFragment casts its component to this
 * type.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.chainstores

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects FintechChainStoreFragment (called by its Hilt_FintechChainStoreFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface FintechChainStoreFragmentInjector {
    /**
     * Called once per fragment, guarded by its base's injected flag.
     */
    fun inject(fragment: FintechChainStoreFragment)
}
