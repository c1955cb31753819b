/*
 * Fills the service's injected fields once, before its own onCreate runs, through the Injector
 * entry point of the service component that componentManager builds on first use.
 */
package com.ixlemex.ixlemex.geo

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts

/**
 * The Hilt base of the app's messaging service: its fields are injected when it is created.
 */
abstract class MessagingServiceBase : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ServiceComponentManager(this) }
    private var injected = false

    override fun onCreate() {
        // The flag keeps injection to a single run even if onCreate is called again.
        if (!injected) {
            injected = true
            (generatedComponent() as Injector).inject(UnsafeCasts.unsafeCast<NotificationManager>(this))
        }
        // Injection comes first so the subclass's fields are set before super.onCreate runs.
        super.onCreate()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    @EntryPoint
    @InstallIn(ServiceComponent::class)
    interface Injector {
        fun inject(service: NotificationManager)
    }
}
