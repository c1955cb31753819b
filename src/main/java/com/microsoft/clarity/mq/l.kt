package com.microsoft.clarity.mq

import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CategoryRootPageFragment (called by its Hilt_CategoryRootPageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface l {
    fun n(fragment: CategoryRootPageFragment)
}
