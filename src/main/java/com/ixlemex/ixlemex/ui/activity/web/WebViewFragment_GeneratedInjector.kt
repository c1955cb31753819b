package com.ixlemex.ixlemex.ui.activity.web

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects WebViewFragment (called by its Hilt_WebViewFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface WebViewFragment_GeneratedInjector {
    fun injectWebViewFragment(fragment: WebViewFragment)
}
