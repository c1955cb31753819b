package com.microsoft.clarity.ts

import com.ixlemex.ixlemex.ui.activity.ofcb.gallery.NewGalleryFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NewGalleryFragment (called by its Hilt_NewGalleryFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun f(fragment: NewGalleryFragment)
}
