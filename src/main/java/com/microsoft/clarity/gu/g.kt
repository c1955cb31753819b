package com.microsoft.clarity.gu

import com.ixlemex.ixlemex.ui.activity.signin.set_password.SetPasswordFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SetPasswordFragment (called by its Hilt_SetPasswordFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface g {
    fun n0(fragment: SetPasswordFragment)
}
