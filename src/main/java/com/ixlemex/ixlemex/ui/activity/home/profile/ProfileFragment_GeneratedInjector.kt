/*
 * Entry point that the fragment component implements, so the profile fragment can be injected
 * through it.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ProfileFragment (called by its Hilt_ProfileFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ProfileFragment_GeneratedInjector {
    /**
     * Sets ProfileFragment's injected members.
     */
    fun injectProfileFragment(fragment: ProfileFragment)
}
