package com.microsoft.clarity.ls

import com.ixlemex.ixlemex.ui.activity.nearme.NearMeFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NearMeFragment (called by its Hilt_NearMeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface n {
    fun D0(fragment: NearMeFragment)
}
