/*
 * Entry point in Hilt's fragment component; its one method fills
 * CashbackPosBuyingGuideStep1Fragment's injected members from the bindings that component can
 * reach.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep1Fragment (called by its Hilt_CashbackPosBuyingGuideStep1Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackPosBuyingGuideStep1Fragment_GeneratedInjector {
    fun injectCashbackPosBuyingGuideStep1Fragment(fragment: CashbackPosBuyingGuideStep1Fragment)
}
