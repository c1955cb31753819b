/*
 * A bottom sheet is still a fragment, so this entry point lives in the fragment component.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.barcode

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects PaymentBarcodeBottomSheet (called by its Hilt_PaymentBarcodeBottomSheet base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface PaymentBarcodeBottomSheet_GeneratedInjector {
    /**
     * Sets the sheet's injected members.
     */
    fun injectPaymentBarcodeBottomSheet(fragment: PaymentBarcodeBottomSheet)
}
