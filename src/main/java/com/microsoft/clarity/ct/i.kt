package com.microsoft.clarity.ct

import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide.CashbackPosBuyingGuideStep2Fragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CashbackPosBuyingGuideStep2Fragment (called by its Hilt_CashbackPosBuyingGuideStep2Fragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface i {
    fun Q0(fragment: CashbackPosBuyingGuideStep2Fragment)
}
