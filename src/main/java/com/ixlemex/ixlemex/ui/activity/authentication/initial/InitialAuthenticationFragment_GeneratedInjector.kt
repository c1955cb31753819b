/*
 * Hilt entry point in the fragment component whose single method fills
 * InitialAuthenticationFragment's injected fields.
 */
package com.ixlemex.ixlemex.ui.activity.authentication.initial

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects InitialAuthenticationFragment (called by its Hilt_InitialAuthenticationFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface InitialAuthenticationFragment_GeneratedInjector {
    /**
     * Typed to that exact fragment class.
     */
    fun injectInitialAuthenticationFragment(fragment: InitialAuthenticationFragment)
}
