package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email_recovery_password

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SignInEmailRecoveryPassword (called by its Hilt_SignInEmailRecoveryPassword base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SignInEmailRecoveryPassword_GeneratedInjector {
    fun injectSignInEmailRecoveryPassword(fragment: SignInEmailRecoveryPassword)
}
