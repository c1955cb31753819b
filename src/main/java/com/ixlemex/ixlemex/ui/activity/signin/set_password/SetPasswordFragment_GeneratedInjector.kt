package com.ixlemex.ixlemex.ui.activity.signin.set_password

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SetPasswordFragment (called by its Hilt_SetPasswordFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SetPasswordFragment_GeneratedInjector {
    fun injectSetPasswordFragment(fragment: SetPasswordFragment)
}
