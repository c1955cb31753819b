package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SignInEmailFragment (called by its Hilt_SignInEmailFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SignInEmailFragment_GeneratedInjector {
    fun injectSignInEmailFragment(fragment: SignInEmailFragment)
}
