/*
 * Entry point in Hilt's fragment component; its single method fills VendorProductsPagerFragment's
 * injected members from the bindings that component can reach.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects VendorProductsPagerFragment (called by its Hilt_VendorProductsPagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface VendorProductsPagerFragment_GeneratedInjector {
    fun injectVendorProductsPagerFragment(fragment: VendorProductsPagerFragment)
}
