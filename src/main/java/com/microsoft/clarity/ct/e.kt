package com.microsoft.clarity.ct

import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide.CashbackPosBuyingGuideStep1Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep1Fragment (called by its Hilt_CashbackPosBuyingGuideStep1Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun U(fragment: CashbackPosBuyingGuideStep1Fragment)
}
