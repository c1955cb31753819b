/*
 * Caches the Context taken from the module held by MetrixInternalModule_Provider, so the Builder
 * must set that module before the first get.
 */
package ir.dorravo.internal.di

import android.content.Context
import ir.dorravo.internal.utils.common.di.Provider

object Context_Provider : Provider<Context> {
    private lateinit var instance: Context

    override fun get(): Context {
        if (!this::instance.isInitialized) {
            instance = MetrixInternalModule_Provider.get().providesContext()
        }

        return instance
    }

}
