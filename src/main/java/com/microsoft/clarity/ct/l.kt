package com.microsoft.clarity.ct

import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide.CashbackPosBuyingGuideStep3Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep3Fragment (called by its Hilt_CashbackPosBuyingGuideStep3Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface l {
    fun Q(fragment: CashbackPosBuyingGuideStep3Fragment)
}
