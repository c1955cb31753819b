package com.microsoft.clarity.cs

import com.ixlemex.ixlemex.ui.activity.home.payment.intro.CashbackIntroPageStep3Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep3Fragment (called by its Hilt_CashbackIntroPageStep3Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface k {
    fun A0(fragment: CashbackIntroPageStep3Fragment)
}
