package com.microsoft.clarity.cs

import com.ixlemex.ixlemex.ui.activity.home.payment.intro.CashbackIntroPageStep4Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep4Fragment (called by its Hilt_CashbackIntroPageStep4Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface o {
    fun e0(fragment: CashbackIntroPageStep4Fragment)
}
