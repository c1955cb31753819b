package com.microsoft.clarity.ks

import com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist.MyIxlemexFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects MyIxlemexFragment (called by its Hilt_MyIxlemexFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface f {
    fun F(fragment: MyIxlemexFragment)
}
