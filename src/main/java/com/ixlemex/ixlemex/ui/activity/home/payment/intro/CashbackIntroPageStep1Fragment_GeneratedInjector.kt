/*
 * Entry point on the fragment component, through which the first intro step is injected.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep1Fragment (called by its Hilt_CashbackIntroPageStep1Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackIntroPageStep1Fragment_GeneratedInjector {
    /**
     * Sets the first step's injected members; it takes the concrete fragment type.
     */
    fun injectCashbackIntroPageStep1Fragment(fragment: CashbackIntroPageStep1Fragment)
}
