/*
 * Entry point in Hilt's fragment component; its one method fills
 * CashbackPosBuyingGuideStep4Fragment's injected members from the bindings that component can
 * reach.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep4Fragment (called by its Hilt_CashbackPosBuyingGuideStep4Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackPosBuyingGuideStep4Fragment_GeneratedInjector {
    fun injectCashbackPosBuyingGuideStep4Fragment(fragment: CashbackPosBuyingGuideStep4Fragment)
}
