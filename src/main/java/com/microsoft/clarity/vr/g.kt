package com.microsoft.clarity.vr

import com.ixlemex.ixlemex.ui.activity.home.home.HomePageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects HomePageFragment (called by its Hilt_HomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface g {
    fun r(fragment: HomePageFragment)
}
