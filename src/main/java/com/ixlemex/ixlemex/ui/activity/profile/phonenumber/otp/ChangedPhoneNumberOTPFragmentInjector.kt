/*
 * Fragment-component entry point; Hilt_ChangedPhoneNumberOTPFragment.injectIfNeeded casts the
 * component to it and calls inject at most once.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber.otp

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ChangedPhoneNumberOTPFragment (called by its Hilt_ChangedPhoneNumberOTPFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ChangedPhoneNumberOTPFragmentInjector {
    fun inject(fragment: ChangedPhoneNumberOTPFragment)
}
