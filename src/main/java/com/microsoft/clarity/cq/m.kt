package com.microsoft.clarity.cq

import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyUserStateFragment (called by its Hilt_CreditifyUserStateFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface m {
    fun z0(fragment: CreditifyUserStateFragment)
}
