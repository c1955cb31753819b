/*
 * Fragment-component entry point, internal to this module, whose inject fills EWalletFragment's
 * injected members.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects EWalletFragment (called by its Hilt_EWalletFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
internal interface EWalletFragmentInjector {
    fun inject(fragment: EWalletFragment)
}
