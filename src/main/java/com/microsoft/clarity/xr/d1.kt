package com.microsoft.clarity.xr

import com.ixlemex.ixlemex.ui.activity.home.nearme.OldOldNearMePageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects OldOldNearMePageFragment (called by its Hilt_OldOldNearMePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d1 {
    fun w0(fragment: OldOldNearMePageFragment)
}
