/*
 * A Hilt entry point in the fragment component, which implements its single method to fill the
 * injected members of the fragment passed in.
 */
package com.example.diceroller.recommend

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TravelRecommedFragment (called by its Hilt_TravelRecommedFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface TravelRecommedFragment_GeneratedInjector {
    fun injectTravelRecommedFragment(fragment: TravelRecommedFragment)
}
