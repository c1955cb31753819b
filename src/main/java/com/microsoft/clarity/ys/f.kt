package com.microsoft.clarity.ys

import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects VendorProductFragment (called by its Hilt_VendorProductFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface f {
    fun o(fragment: VendorProductFragment)
}
