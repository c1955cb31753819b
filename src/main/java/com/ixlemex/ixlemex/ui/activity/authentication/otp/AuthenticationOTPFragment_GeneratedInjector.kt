/*
 * Hilt entry point in the fragment component whose only method sets AuthenticationOTPFragment's
 * injected members.
 */
package com.ixlemex.ixlemex.ui.activity.authentication.otp

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AuthenticationOTPFragment (called by its Hilt_AuthenticationOTPFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface AuthenticationOTPFragment_GeneratedInjector {
    /**
     * Accepts only that fragment type.
     */
    fun injectAuthenticationOTPFragment(fragment: AuthenticationOTPFragment)
}
