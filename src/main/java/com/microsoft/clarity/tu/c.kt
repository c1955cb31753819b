package com.microsoft.clarity.tu

import com.ixlemex.ixlemex.ui.activity.travel.filter.tour.TourFilterFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TourFilterFragment (called by its Hilt_TourFilterFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface c {
    fun l0(fragment: TourFilterFragment)
}
