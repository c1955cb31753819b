/*
 * Fragment-component entry point; its method fills NearMeFragment's injected members from bindings
 * visible in that component.
 */
package com.ixlemex.ixlemex.ui.activity.nearme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NearMeFragment (called by its Hilt_NearMeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface NearMeFragment_GeneratedInjector {
    fun injectNearMeFragment(fragment: NearMeFragment)
}
