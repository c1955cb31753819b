/*
 * Entry point in Hilt's fragment component; its one method fills NewGalleryFragment's injected
 * members from that component's bindings.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.gallery

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NewGalleryFragment (called by its Hilt_NewGalleryFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface NewGalleryFragment_GeneratedInjector {
    fun injectNewGalleryFragment(fragment: NewGalleryFragment)
}
