package com.microsoft.clarity.xr

import com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects OldNearMeFragment (called by its Hilt_OldNearMeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface c0 {
    fun T0(fragment: OldNearMeFragment)
}
