/*
 * Entry point in Hilt's fragment component; its one method fills MyIxlemexDetailFragment's
 * injected members from that component's bindings.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects MyIxlemexDetailFragment (called by its Hilt_MyIxlemexDetailFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface MyIxlemexDetailFragment_GeneratedInjector {
    fun injectMyIxlemexDetailFragment(fragment: MyIxlemexDetailFragment)
}
