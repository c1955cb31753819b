/*
 * Builds the one DeviceInfoHelper on the first get and returns that same instance afterwards.
 */
package ir.dorravo.internal.utils.common

import ir.dorravo.internal.utils.common.di.Provider

internal object DeviceInfoHelper_Provider : Provider<DeviceInfoHelper> {
    private var instance: DeviceInfoHelper? = null

    override fun get(): DeviceInfoHelper {
        return instance ?: DeviceInfoHelper().also { instance = it }
    }
}
