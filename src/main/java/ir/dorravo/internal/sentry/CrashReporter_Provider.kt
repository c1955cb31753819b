/*
 * Builds the one CrashReporter on the first get from the server config, network courier and global
 * lifecycle providers, and returns that same reporter on later calls.
 */
package ir.dorravo.internal.sentry

import ir.dorravo.internal.MetrixGlobalLifecycle_Provider
import ir.dorravo.internal.ServerConfig_Provider
import ir.dorravo.internal.network.NetworkCourier_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object CrashReporter_Provider : Provider<CrashReporter> {
    private var instance: CrashReporter? = null

    override fun get(): CrashReporter {
        return instance ?: CrashReporter(
            ServerConfig_Provider.get(),
            NetworkCourier_Provider.get(),
            MetrixGlobalLifecycle_Provider.get()
        ).also { instance = it }
    }
}
