/*
 * Entry point through which the fourth step is injected; the fragment component implements it.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep4Fragment (called by its Hilt_CashbackIntroPageStep4Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackIntroPageStep4Fragment_GeneratedInjector {
    /**
     * Requires the concrete CashbackIntroPageStep4Fragment, so its caller casts first.
     */
    fun injectCashbackIntroPageStep4Fragment(fragment: CashbackIntroPageStep4Fragment)
}
