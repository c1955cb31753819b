package com.microsoft.clarity.g6

import com.example.diceroller.search.TourSearchFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TourSearchFragment (called by its Hilt_TourSearchFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun x(fragment: TourSearchFragment)
}
