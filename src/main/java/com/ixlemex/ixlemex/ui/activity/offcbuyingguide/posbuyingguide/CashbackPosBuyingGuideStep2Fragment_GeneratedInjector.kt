/*
 * Entry point in Hilt's fragment component; its one method fills
 * CashbackPosBuyingGuideStep2Fragment's injected members from the bindings that component can
 * reach.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep2Fragment (called by its Hilt_CashbackPosBuyingGuideStep2Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackPosBuyingGuideStep2Fragment_GeneratedInjector {
    fun injectCashbackPosBuyingGuideStep2Fragment(fragment: CashbackPosBuyingGuideStep2Fragment)
}
