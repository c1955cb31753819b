package com.ixlemex.ixlemex.ui.activity.intro

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TextFragment (called by its Hilt_TextFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface TextFragment_GeneratedInjector {
    fun injectTextFragment(fragment: TextFragment)
}
