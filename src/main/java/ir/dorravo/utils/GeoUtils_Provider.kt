/*
 * Creates one GeoUtils on the first get and returns it on every later call.
 */
package ir.dorravo.utils

import ir.dorravo.internal.utils.common.di.Provider

internal object GeoUtils_Provider : Provider<GeoUtils> {
    private var instance: GeoUtils? = null

    override fun get(): GeoUtils {
        return instance ?: GeoUtils().also { instance = it }
    }
}
