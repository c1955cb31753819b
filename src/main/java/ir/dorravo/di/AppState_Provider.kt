package ir.dorravo.di

import ir.dorravo.lifecycle.AppState
import ir.dorravo.internal.utils.common.di.Provider

/**
 * Taken from the component the builder was given (see MetrixComponentDependencies).
 */
internal object AppState_Provider : Provider<AppState> {
    override fun get(): AppState = MetrixComponentDependencies.lifecycleComponent.appState()
}
