/*
 * Lazily creates one MetrixGlobalLifecycle, which needs no dependencies, and returns that same
 * instance on every later get().
 */
package ir.dorravo.internal

import ir.dorravo.internal.utils.common.di.Provider

internal object MetrixGlobalLifecycle_Provider : Provider<MetrixGlobalLifecycle> {
    private var instance: MetrixGlobalLifecycle? = null

    override fun get(): MetrixGlobalLifecycle {
        return instance ?: MetrixGlobalLifecycle().also { instance = it }
    }
}
