/*
 * Declares a Hilt entry point in the fragment component, whose graph carries out this single
 * injection method.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects IntroVideoFragment (called by its Hilt_IntroVideoFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface IntroVideoFragment_GeneratedInjector {
    fun injectIntroVideoFragment(fragment: IntroVideoFragment)
}
