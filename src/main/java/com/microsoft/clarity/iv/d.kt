package com.microsoft.clarity.iv

import com.ixlemex.ixlemex.ui.base.NBaseFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NBaseFragment (called by its Hilt_NBaseFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun G(fragment: NBaseFragment)
}
