package com.microsoft.clarity.es

import com.ixlemex.ixlemex.ui.activity.intro.TextFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects TextFragment (called by its Hilt_TextFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface r {
    fun R0(fragment: TextFragment)
}
