/*
 * Entry point on the fragment component, which implements it for the fragment's base to call.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.landing

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects FintechLandingFragment (called by its Hilt_FintechLandingFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface FintechLandingFragment_GeneratedInjector {
    /**
     * Sets FintechLandingFragment's injected members.
     */
    fun injectFintechLandingFragment(fragment: FintechLandingFragment)
}
