package com.microsoft.clarity.fu

import com.ixlemex.ixlemex.ui.activity.signin.otp.OTPFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects OTPFragment (called by its Hilt_OTPFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface i {
    fun s0(fragment: OTPFragment)
}
