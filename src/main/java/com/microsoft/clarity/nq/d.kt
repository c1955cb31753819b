package com.microsoft.clarity.nq

import com.ixlemex.ixlemex.ui.activity.crp.tabs.core.CRPCorePagerFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CRPCorePagerFragment (called by its Hilt_CRPCorePagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun x0(fragment: CRPCorePagerFragment)
}
