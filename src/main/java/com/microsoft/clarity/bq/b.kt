package com.microsoft.clarity.bq

import com.ixlemex.ixlemex.ui.activity.creditify.credit.CreditifyCreditFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyCreditFragment (called by its Hilt_CreditifyCreditFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface b {
    fun O(fragment: CreditifyCreditFragment)
}
