/*
 * Entry point in the fragment component; its single method fills PayWithCodeFragment's injected
 * members from that component's bindings.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.code

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects PayWithCodeFragment (called by its Hilt_PayWithCodeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface PayWithCodeFragment_GeneratedInjector {
    fun injectPayWithCodeFragment(fragment: PayWithCodeFragment)
}
