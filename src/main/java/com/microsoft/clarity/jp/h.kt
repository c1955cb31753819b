package com.microsoft.clarity.jp

import com.ixlemex.ixlemex.ui.activity.authentication.initial.InitialAuthenticationFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects InitialAuthenticationFragment (called by its Hilt_InitialAuthenticationFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun p0(fragment: InitialAuthenticationFragment)
}
