package com.microsoft.clarity.yt

import com.ixlemex.ixlemex.ui.activity.review.list.ReviewListFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects ReviewListFragment (called by its Hilt_ReviewListFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun I0(fragment: ReviewListFragment)
}
