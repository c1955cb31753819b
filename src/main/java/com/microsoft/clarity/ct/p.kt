package com.microsoft.clarity.ct

import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide.CashbackPosBuyingGuideStep4Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep4Fragment (called by its Hilt_CashbackPosBuyingGuideStep4Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface p {
    fun L0(fragment: CashbackPosBuyingGuideStep4Fragment)
}
