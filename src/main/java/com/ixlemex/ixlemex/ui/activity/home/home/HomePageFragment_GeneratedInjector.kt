/*
 * Entry point that the fragment component implements.
 */
package com.ixlemex.ixlemex.ui.activity.home.home

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HomePageFragment (called by its Hilt_HomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface HomePageFragment_GeneratedInjector {
    /**
     * Sets HomePageFragment's injected members; it takes the concrete type, so its caller casts.
     */
    fun injectHomePageFragment(fragment: HomePageFragment)
}
