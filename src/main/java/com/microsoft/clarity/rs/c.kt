package com.microsoft.clarity.rs

import com.ixlemex.ixlemex.ui.activity.notification.box.NotificationBoxFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NotificationBoxFragment (called by its Hilt_NotificationBoxFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface c {
    fun z(fragment: NotificationBoxFragment)
}
