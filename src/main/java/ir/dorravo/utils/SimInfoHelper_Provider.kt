/*
 * Creates one SimInfoHelper on the first get and returns it on every later call.
 */
package ir.dorravo.utils

import ir.dorravo.internal.utils.common.di.Provider

internal object SimInfoHelper_Provider : Provider<SimInfoHelper> {
    private var instance: SimInfoHelper? = null

    override fun get(): SimInfoHelper {
        return instance ?: SimInfoHelper().also { instance = it }
    }
}
