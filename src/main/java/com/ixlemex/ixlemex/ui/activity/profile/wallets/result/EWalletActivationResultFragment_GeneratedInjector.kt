/*
 * Entry point in Hilt's fragment component; its method fills EWalletActivationResultFragment's
 * injected members from the bindings that component can reach.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets.result

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects EWalletActivationResultFragment (called by its Hilt_EWalletActivationResultFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface EWalletActivationResultFragment_GeneratedInjector {
    fun injectEWalletActivationResultFragment(fragment: EWalletActivationResultFragment)
}
