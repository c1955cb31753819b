/*
 * Builds one NetworkInfoHelper over the context Context_Provider gives and returns it on every
 * later call.
 */
package ir.dorravo.utils

import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object NetworkInfoHelper_Provider : Provider<NetworkInfoHelper> {
    private var instance: NetworkInfoHelper? = null

    override fun get(): NetworkInfoHelper {
        return instance ?: NetworkInfoHelper(Context_Provider.get()).also { instance = it }
    }
}
