package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email_not_exist

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SignInEmailNotExistFragment (called by its Hilt_SignInEmailNotExistFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SignInEmailNotExistFragment_GeneratedInjector {
    fun injectSignInEmailNotExistFragment(fragment: SignInEmailNotExistFragment)
}
