/*
 * Hilt entry point installed in the fragment component. The generated base calls its one method to
 * have the oncb pager fragment's fields injected.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.oncb

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CRPOncbPagerFragment (called by its Hilt_CRPOncbPagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CRPOncbPagerFragment_GeneratedInjector {
    fun injectCRPOncbPagerFragment(fragment: CRPOncbPagerFragment)
}
