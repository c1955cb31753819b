package com.microsoft.clarity.es

import com.ixlemex.ixlemex.ui.activity.intro.IntroVideoFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects IntroVideoFragment (called by its Hilt_IntroVideoFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface q {
    fun N0(fragment: IntroVideoFragment)
}
