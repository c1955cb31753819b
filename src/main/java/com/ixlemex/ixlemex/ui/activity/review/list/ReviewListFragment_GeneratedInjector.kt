package com.ixlemex.ixlemex.ui.activity.review.list

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ReviewListFragment (called by its Hilt_ReviewListFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ReviewListFragment_GeneratedInjector {
    fun injectReviewListFragment(fragment: ReviewListFragment)
}
