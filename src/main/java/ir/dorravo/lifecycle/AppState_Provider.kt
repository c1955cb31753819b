/*
 * Creates one AppState on the first get and returns it on every later call.
 */
package ir.dorravo.lifecycle

import ir.dorravo.internal.utils.common.di.Provider

internal object AppState_Provider : Provider<AppState> {
    private var instance: AppState? = null

    override fun get(): AppState {
        return instance ?: AppState().also { instance = it }
    }
}
