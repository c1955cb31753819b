/*
 * Hilt entry point installed in the fragment component. Its one method, implemented by the
 * component, fills the core pager fragment's injected fields.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.core

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CRPCorePagerFragment (called by its Hilt_CRPCorePagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CRPCorePagerFragment_GeneratedInjector {
    fun injectCRPCorePagerFragment(fragment: CRPCorePagerFragment)
}
