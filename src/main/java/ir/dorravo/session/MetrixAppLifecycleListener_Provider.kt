/*
 * Builds the MetrixAppLifecycleListener once, over the shared SessionProvider, and returns that
 * one on every later call.
 */
package ir.dorravo.session

import ir.dorravo.internal.utils.common.di.Provider

internal object MetrixAppLifecycleListener_Provider : Provider<MetrixAppLifecycleListener> {
    private var instance: MetrixAppLifecycleListener? = null

    override fun get(): MetrixAppLifecycleListener {
        return instance ?: MetrixAppLifecycleListener(SessionProvider_Provider.get()).also { instance = it }
    }
}
