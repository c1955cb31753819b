package com.microsoft.clarity.g6

import com.example.diceroller.search.TourSearchEditFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TourSearchEditFragment (called by its Hilt_TourSearchEditFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface f {
    fun k0(fragment: TourSearchEditFragment)
}
