/*
 * Entry point installed in the fragment component, which implements this interface for the
 * fragment to reach.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NearMeVendorAllDealsFragment (called by its Hilt_NearMeVendorAllDealsFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface NearMeVendorAllDealsFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected members.
     */
    fun injectNearMeVendorAllDealsFragment(fragment: NearMeVendorAllDealsFragment)
}
