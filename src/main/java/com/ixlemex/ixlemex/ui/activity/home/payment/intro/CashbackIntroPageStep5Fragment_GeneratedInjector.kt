/*
 * Hilt entry point on the fragment component, which implements it for the fifth step.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep5Fragment (called by its Hilt_CashbackIntroPageStep5Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackIntroPageStep5Fragment_GeneratedInjector {
    /**
     * Sets that fragment's injected members in a single call.
     */
    fun injectCashbackIntroPageStep5Fragment(fragment: CashbackIntroPageStep5Fragment)
}
