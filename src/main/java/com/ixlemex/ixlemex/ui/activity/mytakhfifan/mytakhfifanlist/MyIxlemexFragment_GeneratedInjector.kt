/*
 * Entry point in the fragment component; its single method fills MyIxlemexFragment's injected
 * members from the bindings that component reaches.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects MyIxlemexFragment (called by its Hilt_MyIxlemexFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface MyIxlemexFragment_GeneratedInjector {
    fun injectMyIxlemexFragment(fragment: MyIxlemexFragment)
}
