package com.microsoft.clarity.js

import com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail.MyIxlemexDetailFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects MyIxlemexDetailFragment (called by its Hilt_MyIxlemexDetailFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun b0(fragment: MyIxlemexDetailFragment)
}
