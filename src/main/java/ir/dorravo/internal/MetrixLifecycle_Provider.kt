/*
 * Builds a single MetrixLifecycle from Context_Provider's context on the first get, and returns
 * that same cached instance on every later call.
 */
package ir.dorravo.internal

import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object MetrixLifecycle_Provider : Provider<MetrixLifecycle> {

    private lateinit var instance: MetrixLifecycle

    override fun get(): MetrixLifecycle {
        if (!this::instance.isInitialized) {
            instance = MetrixLifecycle(Context_Provider.get())
        }

        return instance
    }


}
