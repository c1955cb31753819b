/*
 * Creates one Lifecycle on the first get and returns it on every later call.
 */
package ir.dorravo.lifecycle

import ir.dorravo.internal.utils.common.di.Provider

internal object Lifecycle_Provider : Provider<Lifecycle> {
    private var instance: Lifecycle? = null

    override fun get(): Lifecycle {
        return instance ?: Lifecycle().also { instance = it }
    }
}
