/*
 * Hilt entry point in the fragment component, which therefore implements this interface.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.details

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ECardProviderDetailFragment (called by its Hilt_ECardProviderDetailFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ECardProviderDetailFragment_GeneratedInjector {
    fun injectECardProviderDetailFragment(fragment: ECardProviderDetailFragment)
}
