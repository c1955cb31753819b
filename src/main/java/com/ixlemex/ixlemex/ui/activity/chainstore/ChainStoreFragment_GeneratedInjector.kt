/*
 * Hilt entry point in the fragment component. The generated base calls its one method to have the
 * chain store fragment's fields injected.
 */
package com.ixlemex.ixlemex.ui.activity.chainstore

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ChainStoreFragment (called by its Hilt_ChainStoreFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ChainStoreFragment_GeneratedInjector {
    fun injectChainStoreFragment(fragment: ChainStoreFragment)
}
