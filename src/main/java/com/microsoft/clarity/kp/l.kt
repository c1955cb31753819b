package com.microsoft.clarity.kp

import com.ixlemex.ixlemex.ui.activity.authentication.otp.AuthenticationOTPFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AuthenticationOTPFragment (called by its Hilt_AuthenticationOTPFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface l {
    fun Y(fragment: AuthenticationOTPFragment)
}
