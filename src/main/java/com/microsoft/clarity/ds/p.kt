package com.microsoft.clarity.ds

import com.ixlemex.ixlemex.ui.activity.home.profile.ProfileFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ProfileFragment (called by its Hilt_ProfileFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface p {
    fun N(fragment: ProfileFragment)
}
