package com.microsoft.clarity.ur

import com.ixlemex.ixlemex.ui.activity.home.defaulthome.DefaultHomePageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects DefaultHomePageFragment (called by its Hilt_DefaultHomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun e(fragment: DefaultHomePageFragment)
}
