/*
 * Because it is installed in FragmentComponent, that component implements this interface and
 * offers the call below.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.result

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects FintechPaymentResultFragment (called by its Hilt_FintechPaymentResultFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface FintechPaymentResultFragment_GeneratedInjector {
    /**
     * Injects the result fragment's members in one call.
     */
    fun injectFintechPaymentResultFragment(fragment: FintechPaymentResultFragment)
}
