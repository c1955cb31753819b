/*
 * Builds one ActivityLifecycle around the shared AttributionManager on the first get() and returns
 * that cached instance on every later call.
 */
package ir.dorravo

import ir.dorravo.internal.utils.common.di.Provider

internal object ActivityLifecycle_Provider: Provider<ActivityLifecycle> {
    private var instance: ActivityLifecycle? = null

    override fun get(): ActivityLifecycle {
        return instance ?: ActivityLifecycle(AttributionManager_Provider.get()).also {
            instance = it
        }
    }
}
