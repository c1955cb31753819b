package com.microsoft.clarity.zs

import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager.VendorProductsPagerFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects VendorProductsPagerFragment (called by its Hilt_VendorProductsPagerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun l(fragment: VendorProductsPagerFragment)
}
