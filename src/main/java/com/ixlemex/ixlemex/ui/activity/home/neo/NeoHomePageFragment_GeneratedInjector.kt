/*
 * Hilt entry point; the fragment component implements it.
 */
package com.ixlemex.ixlemex.ui.activity.home.neo

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NeoHomePageFragment (called by its Hilt_NeoHomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface NeoHomePageFragment_GeneratedInjector {
    /**
     * Sets NeoHomePageFragment's injected members; the concrete type is required.
     */
    fun injectNeoHomePageFragment(fragment: NeoHomePageFragment)
}
