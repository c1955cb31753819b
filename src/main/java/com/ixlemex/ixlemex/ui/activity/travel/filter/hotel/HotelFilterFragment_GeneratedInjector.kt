package com.ixlemex.ixlemex.ui.activity.travel.filter.hotel

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HotelFilterFragment (called by its Hilt_HotelFilterFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface HotelFilterFragment_GeneratedInjector {
    fun injectHotelFilterFragment(fragment: HotelFilterFragment)
}
