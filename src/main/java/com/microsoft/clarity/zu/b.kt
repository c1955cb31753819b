package com.microsoft.clarity.zu

import com.ixlemex.ixlemex.ui.activity.travel.search_result.edit.HotelSearchEditFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HotelSearchEditFragment (called by its Hilt_HotelSearchEditFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface b {
    fun H0(fragment: HotelSearchEditFragment)
}
