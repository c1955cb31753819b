package com.microsoft.clarity.xp

import com.ixlemex.ixlemex.ui.activity.checkout.CheckoutFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CheckoutFragment (called by its Hilt_CheckoutFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface g {
    fun v0(fragment: CheckoutFragment)
}
