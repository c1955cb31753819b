package com.microsoft.clarity.kr

import com.ixlemex.ixlemex.ui.activity.fintech.wallet.barcode.PaymentBarcodeBottomSheet
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects PaymentBarcodeBottomSheet (called by its Hilt_PaymentBarcodeBottomSheet base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun U0(fragment: PaymentBarcodeBottomSheet)
}
