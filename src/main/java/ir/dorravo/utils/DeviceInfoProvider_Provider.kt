/*
 * Creates one DeviceInfoProvider on the first get and returns it on every later call.
 */
package ir.dorravo.utils

import ir.dorravo.internal.utils.common.di.Provider

internal object DeviceInfoProvider_Provider : Provider<DeviceInfoProvider> {
    private var instance: DeviceInfoProvider? = null

    override fun get(): DeviceInfoProvider {
        return instance ?: DeviceInfoProvider().also { instance = it }
    }
}
