package com.microsoft.clarity.su

import com.ixlemex.ixlemex.ui.activity.travel.filter.hotel.HotelFilterFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HotelFilterFragment (called by its Hilt_HotelFilterFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun a0(fragment: HotelFilterFragment)
}
