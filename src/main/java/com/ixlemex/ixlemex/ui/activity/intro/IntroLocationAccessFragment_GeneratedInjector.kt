/*
 * Declares a Hilt entry point in the fragment component, so the fragment-level graph supplies the
 * body of this one injection method.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects IntroLocationAccessFragment (called by its Hilt_IntroLocationAccessFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface IntroLocationAccessFragment_GeneratedInjector {
    fun injectIntroLocationAccessFragment(fragment: IntroLocationAccessFragment)
}
