/*
 * Hilt entry point installed in the fragment component. The component implements its one method,
 * which fills the pay result fragment's injected fields when the generated base calls it.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.result

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CredititfyPayResultFragment (called by its Hilt_CredititfyPayResultFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CredititfyPayResultFragment_GeneratedInjector {
    fun injectCredititfyPayResultFragment(fragment: CredititfyPayResultFragment)
}
