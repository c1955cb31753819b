/*
 * Creates one Referrer on the first get and returns it on every later call.
 */
package ir.dorravo.referrer

import ir.dorravo.internal.utils.common.di.Provider

internal object Referrer_Provider : Provider<Referrer> {
    private var instance: Referrer? = null

    override fun get(): Referrer {
        return instance ?: Referrer().also { instance = it }
    }
}
