/*
 * Entry point on the fragment component, reachable by casting that component to this type.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects OldOldNearMePageFragment (called by its Hilt_OldOldNearMePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface OldOldNearMePageFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected members.
     */
    fun injectOldOldNearMePageFragment(fragment: OldOldNearMePageFragment)
}
