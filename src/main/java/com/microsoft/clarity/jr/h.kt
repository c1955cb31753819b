package com.microsoft.clarity.jr

import com.ixlemex.ixlemex.ui.activity.fintech.result.FintechPaymentResultFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects FintechPaymentResultFragment (called by its Hilt_FintechPaymentResultFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun M(fragment: FintechPaymentResultFragment)
}
