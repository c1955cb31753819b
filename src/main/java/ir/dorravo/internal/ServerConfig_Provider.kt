/*
 * Creates one ServerConfig on the first get, wiring in the global lifecycle, network courier and
 * storage from their own providers, and returns that cached instance on every later call.
 */
package ir.dorravo.internal

import ir.dorravo.internal.network.NetworkCourier_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object ServerConfig_Provider : Provider<ServerConfig> {

    private lateinit var instance: ServerConfig

    override fun get(): ServerConfig {
        if (!this::instance.isInitialized) {
            instance = ServerConfig(
                MetrixGlobalLifecycle_Provider.get(),
                NetworkCourier_Provider.get(),
                MetrixStorage_Provider.get(),
            )
        }

        return instance
    }


}
