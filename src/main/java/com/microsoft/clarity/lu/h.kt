package com.microsoft.clarity.lu

import com.ixlemex.ixlemex.ui.activity.signin.sign_in_password.SignInPasswordFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SignInPasswordFragment (called by its Hilt_SignInPasswordFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun q0(fragment: SignInPasswordFragment)
}
