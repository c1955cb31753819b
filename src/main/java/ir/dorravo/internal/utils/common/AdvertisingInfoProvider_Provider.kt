/*
 * Builds the one AdvertisingInfoProvider on the first get and returns that same instance on every
 * later call.
 */
package ir.dorravo.internal.utils.common

import ir.dorravo.internal.utils.common.di.Provider

internal object AdvertisingInfoProvider_Provider : Provider<AdvertisingInfoProvider> {
    private var instance: AdvertisingInfoProvider? = null

    override fun get(): AdvertisingInfoProvider {
        return instance ?: AdvertisingInfoProvider().also { instance = it }
    }
}
