package com.ixlemex.ixlemex.ui.base

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NBaseFragment (called by its Hilt_NBaseFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface NBaseFragment_GeneratedInjector {
    fun injectNBaseFragment(fragment: NBaseFragment)
}
