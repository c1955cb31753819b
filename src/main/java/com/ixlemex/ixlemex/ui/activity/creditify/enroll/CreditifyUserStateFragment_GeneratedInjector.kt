/*
 * Hilt entry point installed in the fragment component. The component implements its one method,
 * which injects the user state fragment's fields on request from the generated base.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.enroll

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyUserStateFragment (called by its Hilt_CreditifyUserStateFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CreditifyUserStateFragment_GeneratedInjector {
    fun injectCreditifyUserStateFragment(fragment: CreditifyUserStateFragment)
}
