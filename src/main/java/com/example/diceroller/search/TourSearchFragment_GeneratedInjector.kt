/*
 * A Hilt entry point in the fragment component; its one method, implemented by the component,
 * fills the given fragment's injected members.
 */
package com.example.diceroller.search

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TourSearchFragment (called by its Hilt_TourSearchFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface TourSearchFragment_GeneratedInjector {
    fun injectTourSearchFragment(fragment: TourSearchFragment)
}
