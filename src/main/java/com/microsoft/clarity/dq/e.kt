package com.microsoft.clarity.dq

import com.ixlemex.ixlemex.ui.activity.creditify.landing.CreditifyLandingFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyLandingFragment (called by its Hilt_CreditifyLandingFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun t0(fragment: CreditifyLandingFragment)
}
