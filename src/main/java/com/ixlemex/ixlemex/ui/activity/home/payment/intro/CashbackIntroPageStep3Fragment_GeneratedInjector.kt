/*
 * Installed in FragmentComponent, so that component implements this interface and exposes the
 * method below.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep3Fragment (called by its Hilt_CashbackIntroPageStep3Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackIntroPageStep3Fragment_GeneratedInjector {
    /**
     * Sets the third step's injected fields and methods.
     */
    fun injectCashbackIntroPageStep3Fragment(fragment: CashbackIntroPageStep3Fragment)
}
