/*
 * Adds this fragment's injection method to the fragment component through an entry point.
 */
package com.ixlemex.ixlemex.ui.activity.home.home

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SuperHomePageFragment (called by its Hilt_SuperHomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SuperHomePageFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected members.
     */
    fun injectSuperHomePageFragment(fragment: SuperHomePageFragment)
}
