/*
 * A Hilt entry point in the fragment component; the component implements its one method to fill
 * the given fragment's injected members.
 */
package com.example.diceroller.search

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HotelSearchFragment (called by its Hilt_HotelSearchFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface HotelSearchFragment_GeneratedInjector {
    fun injectHotelSearchFragment(fragment: HotelSearchFragment)
}
