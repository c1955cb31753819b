package com.ixlemex.ixlemex.ui.activity.signin.sign_in_password

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SignInPasswordFragment (called by its Hilt_SignInPasswordFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SignInPasswordFragment_GeneratedInjector {
    fun injectSignInPasswordFragment(fragment: SignInPasswordFragment)
}
