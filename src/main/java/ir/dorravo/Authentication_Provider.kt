/*
 * Builds the one Authentication on the first get and returns that same instance afterwards.
 */
package ir.dorravo

import ir.dorravo.internal.utils.common.di.Provider

internal object Authentication_Provider : Provider<Authentication> {
    private var instance: Authentication? = null

    override fun get(): Authentication {
        return instance ?: Authentication().also { instance = it }
    }
}
