package com.microsoft.clarity.oq

import com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb.CRPOffcbPagerFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CRPOffcbPagerFragment (called by its Hilt_CRPOffcbPagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface c {
    fun u0(fragment: CRPOffcbPagerFragment)
}
