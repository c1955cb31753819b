package com.microsoft.clarity.f6

import com.example.diceroller.recommend.TravelRecommedFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TravelRecommedFragment (called by its Hilt_TravelRecommedFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface b {
    fun h(fragment: TravelRecommedFragment)
}
