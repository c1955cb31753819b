/*
 * Entry point in Hilt's fragment component; its one method fills
 * CashbackPosBuyingGuideStep3Fragment's injected members from the bindings that component can
 * reach.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep3Fragment (called by its Hilt_CashbackPosBuyingGuideStep3Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CashbackPosBuyingGuideStep3Fragment_GeneratedInjector {
    fun injectCashbackPosBuyingGuideStep3Fragment(fragment: CashbackPosBuyingGuideStep3Fragment)
}
