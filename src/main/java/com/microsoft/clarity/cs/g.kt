package com.microsoft.clarity.cs

import com.ixlemex.ixlemex.ui.activity.home.payment.intro.CashbackIntroPageStep2Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep2Fragment (called by its Hilt_CashbackIntroPageStep2Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface g {
    fun C(fragment: CashbackIntroPageStep2Fragment)
}
