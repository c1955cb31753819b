package com.microsoft.clarity.mr

import com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ChoosePaymentMethodFragment (called by its Hilt_ChoosePaymentMethodFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
internal interface i {
    fun M0(fragment: ChoosePaymentMethodFragment)
}
