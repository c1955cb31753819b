package ir.dorravo.lifecycle.di

import ir.dorravo.lifecycle.AppLifecycleNotifier
import ir.dorravo.lifecycle.AppState
import ir.dorravo.lifecycle.Lifecycle

/**
 * The SDK's lifecycle component, which DIMetrixComponent.Builder may be given.
 */
interface LifecycleComponent {
    fun appState(): AppState
    fun lifecycle(): Lifecycle
    fun lifecycleNotifier(): AppLifecycleNotifier
}
