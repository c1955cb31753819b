package com.microsoft.clarity.vt

import com.ixlemex.ixlemex.ui.activity.qrcode.code.PayWithCodeFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects PayWithCodeFragment (called by its Hilt_PayWithCodeFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface a_2 {
    fun I(fragment: PayWithCodeFragment)
}
