/*
 * Entry point in the fragment component; Hilt_ChangePhoneNumberFragment.injectIfNeeded casts the
 * component to it and calls inject once.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ChangePhoneNumberFragment (called by its Hilt_ChangePhoneNumberFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ChangePhoneNumberFragmentInjector {
    fun inject(fragment: ChangePhoneNumberFragment)
}
