/*
 * Declares a Hilt entry point that lives in the fragment component, so the fragment-level graph
 * carries out this injection method.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects IntroCitySelectFragment (called by its Hilt_IntroCitySelectFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface IntroCitySelectFragment_GeneratedInjector {
    fun injectIntroCitySelectFragment(fragment: IntroCitySelectFragment)
}
