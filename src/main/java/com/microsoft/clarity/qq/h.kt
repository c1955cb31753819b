package com.microsoft.clarity.qq

import com.ixlemex.ixlemex.ui.activity.ecard.details.ECardProviderDetailFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ECardProviderDetailFragment (called by its Hilt_ECardProviderDetailFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun P(fragment: ECardProviderDetailFragment)
}
