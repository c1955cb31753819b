package com.ixlemex.ixlemex.ui.activity.travel.filter.tour

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TourFilterFragment (called by its Hilt_TourFilterFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface TourFilterFragment_GeneratedInjector {
    fun injectTourFilterFragment(fragment: TourFilterFragment)
}
