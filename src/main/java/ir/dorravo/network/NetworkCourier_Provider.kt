/*
 * Builds the NetworkCourier once, from MetrixMoshi_Provider and UserInfoHolder_Provider, and
 * returns it afterwards, so its Retrofit service is built once.
 */
package ir.dorravo.network

import ir.dorravo.UserInfoHolder_Provider
import ir.dorravo.internal.MetrixMoshi_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object NetworkCourier_Provider : Provider<NetworkCourier> {
    private var instance: NetworkCourier? = null

    override fun get(): NetworkCourier {
        return instance ?: NetworkCourier(MetrixMoshi_Provider.get(), UserInfoHolder_Provider.get())
            .also { instance = it }
    }
}
