package com.microsoft.clarity.es

import com.ixlemex.ixlemex.ui.activity.intro.IntroLocationAccessFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects IntroLocationAccessFragment (called by its Hilt_IntroLocationAccessFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface n {
    fun c0(fragment: IntroLocationAccessFragment)
}
