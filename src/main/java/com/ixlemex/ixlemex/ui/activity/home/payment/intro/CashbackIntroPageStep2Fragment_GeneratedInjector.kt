/*
 * The fragment component implements this entry point, which gives the second step's base its
 * injection call.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackIntroPageStep2Fragment (called by its Hilt_CashbackIntroPageStep2Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackIntroPageStep2Fragment_GeneratedInjector {
    /**
     * Takes the concrete fragment type and sets its members.
     */
    fun injectCashbackIntroPageStep2Fragment(fragment: CashbackIntroPageStep2Fragment)
}
