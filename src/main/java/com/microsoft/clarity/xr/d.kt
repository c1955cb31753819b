package com.microsoft.clarity.xr

import com.ixlemex.ixlemex.ui.activity.home.nearme.NearMeVendorAllDealsFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NearMeVendorAllDealsFragment (called by its Hilt_NearMeVendorAllDealsFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun G0(fragment: NearMeVendorAllDealsFragment)
}
