package com.microsoft.clarity.zr

import com.ixlemex.ixlemex.ui.activity.home.neo.NeoHomePageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NeoHomePageFragment (called by its Hilt_NeoHomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface m {
    fun K(fragment: NeoHomePageFragment)
}
