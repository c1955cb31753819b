/*
 * Internal entry point, visible only within this module, on the fragment component that implements
 * it.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ChoosePaymentMethodFragment (called by its Hilt_ChoosePaymentMethodFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
internal interface ChoosePaymentMethodFragment_GeneratedInjector {
    /**
     * Fills the fragment's injected fields and methods.
     */
    fun injectChoosePaymentMethodFragment(fragment: ChoosePaymentMethodFragment)
}
