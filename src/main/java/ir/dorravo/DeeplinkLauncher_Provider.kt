/*
 * Builds the one DeeplinkLauncher on the first get and returns that same instance afterwards.
 */
package ir.dorravo

import ir.dorravo.internal.utils.common.di.Provider

internal object DeeplinkLauncher_Provider : Provider<DeeplinkLauncher> {
    private var instance: DeeplinkLauncher? = null

    override fun get(): DeeplinkLauncher {
        return instance ?: DeeplinkLauncher().also { instance = it }
    }
}
