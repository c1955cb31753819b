/*
 * Entry point in the fragment component; its single method fills PayWithQrCodeFragment's injected
 * members from that component's bindings.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.qr

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects PayWithQrCodeFragment (called by its Hilt_PayWithQrCodeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface PayWithQrCodeFragment_GeneratedInjector {
    fun injectPayWithQrCodeFragment(fragment: PayWithQrCodeFragment)
}
