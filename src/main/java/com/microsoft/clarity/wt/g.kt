package com.microsoft.clarity.wt

import com.ixlemex.ixlemex.ui.activity.qrcode.qr.PayWithQrCodeFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects PayWithQrCodeFragment (called by its Hilt_PayWithQrCodeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface g {
    fun J0(fragment: PayWithQrCodeFragment)
}
