package com.ixlemex.ixlemex.ui.activity.signin.otp

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects OTPFragment (called by its Hilt_OTPFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface OTPFragment_GeneratedInjector {
    fun injectOTPFragment(fragment: OTPFragment)
}
