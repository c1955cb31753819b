/*
 * A Hilt entry point in the fragment component, whose implementation of the single method fills
 * the injected members of the fragment passed in.
 */
package com.example.diceroller.search

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TourSearchEditFragment (called by its Hilt_TourSearchEditFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface TourSearchEditFragment_GeneratedInjector {
    fun injectTourSearchEditFragment(fragment: TourSearchEditFragment)
}
