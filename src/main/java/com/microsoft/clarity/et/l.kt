package com.microsoft.clarity.et

import com.ixlemex.ixlemex.ui.activity.payment.OrderSuccessFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects OrderSuccessFragment (called by its Hilt_OrderSuccessFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface l {
    fun B0(fragment: OrderSuccessFragment)
}
