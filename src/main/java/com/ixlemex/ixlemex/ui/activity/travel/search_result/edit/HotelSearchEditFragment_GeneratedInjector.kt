package com.ixlemex.ixlemex.ui.activity.travel.search_result.edit

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HotelSearchEditFragment (called by its Hilt_HotelSearchEditFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface HotelSearchEditFragment_GeneratedInjector {
    fun injectHotelSearchEditFragment(fragment: HotelSearchEditFragment)
}
