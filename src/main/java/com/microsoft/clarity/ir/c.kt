package com.microsoft.clarity.ir

import com.ixlemex.ixlemex.ui.activity.fintech.landing.FintechLandingFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects FintechLandingFragment (called by its Hilt_FintechLandingFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface c {
    fun o0(fragment: FintechLandingFragment)
}
