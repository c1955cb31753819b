/*
 * Hilt entry point in the fragment component. Its single method, implemented by the component,
 * fills the credit fragment's injected fields when its base asks.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.credit

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyCreditFragment (called by its Hilt_CreditifyCreditFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CreditifyCreditFragment_GeneratedInjector {
    fun injectCreditifyCreditFragment(fragment: CreditifyCreditFragment)
}
