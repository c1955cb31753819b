package com.microsoft.clarity.cs

import com.ixlemex.ixlemex.ui.activity.home.payment.intro.CashbackIntroPageStep5Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep5Fragment (called by its Hilt_CashbackIntroPageStep5Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface s {
    fun C0(fragment: CashbackIntroPageStep5Fragment)
}
