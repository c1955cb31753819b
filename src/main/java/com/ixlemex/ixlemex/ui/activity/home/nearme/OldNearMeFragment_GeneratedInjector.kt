/*
 * The fragment component implements this entry point and so offers the method below.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects OldNearMeFragment (called by its Hilt_OldNearMeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface OldNearMeFragment_GeneratedInjector {
    /**
     * Fills OldNearMeFragment's injected members.
     */
    fun injectOldNearMeFragment(fragment: OldNearMeFragment)
}
