package ir.dorravo.di

import ir.dorravo.lifecycle.Lifecycle
import ir.dorravo.internal.utils.common.di.Provider

/**
 * Taken from the component the builder was given (see MetrixComponentDependencies).
 */
internal object Lifecycle_Provider : Provider<Lifecycle> {
    override fun get(): Lifecycle = MetrixComponentDependencies.lifecycleComponent.lifecycle()
}
