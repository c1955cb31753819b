/*
 * Hilt entry point in the fragment component. The component implements its single method, which
 * injects the offcb pager fragment's fields for the generated base.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CRPOffcbPagerFragment (called by its Hilt_CRPOffcbPagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CRPOffcbPagerFragment_GeneratedInjector {
    fun injectCRPOffcbPagerFragment(fragment: CRPOffcbPagerFragment)
}
