package com.microsoft.clarity.g6

import com.example.diceroller.search.HotelSearchFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HotelSearchFragment (called by its Hilt_HotelSearchFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun j0(fragment: HotelSearchFragment)
}
