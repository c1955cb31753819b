package com.ixlemex.ixlemex.ui.activity.signin.sign_in_mobile

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SignInMobileFragment (called by its Hilt_SignInMobileFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SignInMobileFragment_GeneratedInjector {
    fun injectSignInMobileFragment(fragment: SignInMobileFragment)
}
