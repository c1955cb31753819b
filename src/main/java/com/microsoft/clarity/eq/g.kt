package com.microsoft.clarity.eq

import com.ixlemex.ixlemex.ui.activity.creditify.result.CredititfyPayResultFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CredititfyPayResultFragment (called by its Hilt_CredititfyPayResultFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface g {
    fun i0(fragment: CredititfyPayResultFragment)
}
