/*
 * Entry point in the fragment component; injectNotificationBoxFragment fills that fragment's
 * injected members from the component's bindings.
 */
package com.ixlemex.ixlemex.ui.activity.notification.box

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NotificationBoxFragment (called by its Hilt_NotificationBoxFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface NotificationBoxFragment_GeneratedInjector {
    fun injectNotificationBoxFragment(fragment: NotificationBoxFragment)
}
