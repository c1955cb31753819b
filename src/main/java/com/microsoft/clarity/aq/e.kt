package com.microsoft.clarity.aq

import com.ixlemex.ixlemex.ui.activity.creditify.bill.CreditifyPayBillFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyPayBillFragment (called by its Hilt_CreditifyPayBillFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun b(fragment: CreditifyPayBillFragment)
}
