/*
 * Builds the one ApplicationInfoHelper on the first get from the context provider's context, and
 * returns that same instance on later calls.
 */
package ir.dorravo.internal.utils.common

import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object ApplicationInfoHelper_Provider : Provider<ApplicationInfoHelper> {
    private var instance: ApplicationInfoHelper? = null

    override fun get(): ApplicationInfoHelper {
        return instance ?: ApplicationInfoHelper(Context_Provider.get()).also { instance = it }
    }
}
