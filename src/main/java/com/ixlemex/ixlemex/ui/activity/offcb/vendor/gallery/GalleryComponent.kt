package com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects GalleryFragment (called by its checked-in Hilt_GalleryFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface GalleryComponent {
    fun injectGalleryFragment(fragment: GalleryFragment)
}
