package com.microsoft.clarity.cs

import com.ixlemex.ixlemex.ui.activity.home.payment.intro.CashbackIntroPageStep1Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep1Fragment (called by its Hilt_CashbackIntroPageStep1Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface c {
    fun m(fragment: CashbackIntroPageStep1Fragment)
}
