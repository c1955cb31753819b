/*
 * Builds one DBUtils over the context Context_Provider gives and returns it on every later call.
 */
package ir.dorravo.utils

import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object DBUtils_Provider : Provider<DBUtils> {
    private var instance: DBUtils? = null

    override fun get(): DBUtils {
        return instance ?: DBUtils(Context_Provider.get()).also { instance = it }
    }
}
