/*
 * Fragment-component entry point; injectVendorProductFragment fills VendorProductFragment's
 * injected members from the bindings that component can reach.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects VendorProductFragment (called by its Hilt_VendorProductFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface VendorProductFragment_GeneratedInjector {
    fun injectVendorProductFragment(fragment: VendorProductFragment)
}
