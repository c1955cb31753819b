/*
 * Creates one DeviceIdHelper on the first get and returns it on every later call.
 */
package ir.dorravo.utils

import ir.dorravo.internal.utils.common.di.Provider

internal object DeviceIdHelper_Provider : Provider<DeviceIdHelper> {
    private var instance: DeviceIdHelper? = null

    override fun get(): DeviceIdHelper {
        return instance ?: DeviceIdHelper().also { instance = it }
    }
}
