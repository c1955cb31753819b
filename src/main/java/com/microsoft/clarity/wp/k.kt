package com.microsoft.clarity.wp

import com.ixlemex.ixlemex.ui.activity.chainstore.ChainStoreFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ChainStoreFragment (called by its Hilt_ChainStoreFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface k {
    fun d(fragment: ChainStoreFragment)
}
