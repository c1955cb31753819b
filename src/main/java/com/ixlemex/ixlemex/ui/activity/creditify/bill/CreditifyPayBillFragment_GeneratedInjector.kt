/*
 * Hilt entry point installed in the fragment component. The generated component implements its one
 * method to inject the bill payment fragment's fields.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.bill

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyPayBillFragment (called by its Hilt_CreditifyPayBillFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CreditifyPayBillFragment_GeneratedInjector {
    fun injectCreditifyPayBillFragment(fragment: CreditifyPayBillFragment)
}
