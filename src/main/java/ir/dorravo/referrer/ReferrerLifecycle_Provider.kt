/*
 * Creates one ReferrerLifecycle on the first get and returns it on every later call.
 */
package ir.dorravo.referrer

import ir.dorravo.internal.utils.common.di.Provider

internal object ReferrerLifecycle_Provider : Provider<ReferrerLifecycle> {
    private var instance: ReferrerLifecycle? = null

    override fun get(): ReferrerLifecycle {
        return instance ?: ReferrerLifecycle().also { instance = it }
    }
}
