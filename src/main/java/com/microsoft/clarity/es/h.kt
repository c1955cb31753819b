package com.microsoft.clarity.es

import com.ixlemex.ixlemex.ui.activity.intro.IntroCitySelectFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects IntroCitySelectFragment (called by its Hilt_IntroCitySelectFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun g0(fragment: IntroCitySelectFragment)
}
