package ir.dorravo.lifecycle.di

import ir.dorravo.lifecycle.AppLifecycleNotifier_Provider
import ir.dorravo.lifecycle.AppState_Provider
import ir.dorravo.lifecycle.Lifecycle_Provider

/**
 * Each accessor forwards to a provider's get(), as in the SDK's other components.
 */
internal class DILifecycleComponent : LifecycleComponent {
    override fun appState() = AppState_Provider.get()

    override fun lifecycle() = Lifecycle_Provider.get()

    override fun lifecycleNotifier() = AppLifecycleNotifier_Provider.get()
}
