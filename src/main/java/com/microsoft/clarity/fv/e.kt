package com.microsoft.clarity.fv

import com.ixlemex.ixlemex.ui.activity.web.WebViewFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WebViewFragment (called by its Hilt_WebViewFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun c(fragment: WebViewFragment)
}
