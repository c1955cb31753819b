package com.microsoft.clarity.tt

import com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects EWalletActivationResultFragment (called by its Hilt_EWalletActivationResultFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun T(fragment: EWalletActivationResultFragment)
}
