package com.microsoft.clarity.vr

import com.ixlemex.ixlemex.ui.activity.home.home.SuperHomePageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SuperHomePageFragment (called by its Hilt_SuperHomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface x {
    fun F0(fragment: SuperHomePageFragment)
}
