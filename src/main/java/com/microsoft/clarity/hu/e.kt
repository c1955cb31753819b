package com.microsoft.clarity.hu

import com.ixlemex.ixlemex.ui.activity.signin.sign_in_email.SignInEmailFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SignInEmailFragment (called by its Hilt_SignInEmailFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun v(fragment: SignInEmailFragment)
}
