package ir.dorravo.di

import ir.dorravo.lifecycle.AppLifecycleNotifier
import ir.dorravo.internal.utils.common.di.Provider

/**
 * Taken from the component the builder was given (see MetrixComponentDependencies).
 */
internal object AppLifecycleNotifier_Provider : Provider<AppLifecycleNotifier> {
    override fun get(): AppLifecycleNotifier = MetrixComponentDependencies.lifecycleComponent.lifecycleNotifier()
}
