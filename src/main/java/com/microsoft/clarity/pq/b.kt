package com.microsoft.clarity.pq

import com.ixlemex.ixlemex.ui.activity.crp.tabs.oncb.CRPOncbPagerFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CRPOncbPagerFragment (called by its Hilt_CRPOncbPagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface b {
    fun y(fragment: CRPOncbPagerFragment)
}
