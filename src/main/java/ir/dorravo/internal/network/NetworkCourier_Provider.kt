/*
 * Builds one NetworkCourier, and with it the Retrofit client, from the shared MetrixMoshi on the
 * first get, and returns the same instance on every later call.
 */
package ir.dorravo.internal.network

import ir.dorravo.internal.MetrixMoshi_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object NetworkCourier_Provider : Provider<NetworkCourier> {

    private lateinit var instance: NetworkCourier

    override fun get(): NetworkCourier {
        if (!this::instance.isInitialized) {
            instance = NetworkCourier(MetrixMoshi_Provider.get())
        }

        return instance
    }


}
