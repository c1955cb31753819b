/*
 * Builds the one MetrixMoshi on the first get, and MetrixStorage_Provider hands this instance to
 * MetrixStorage.
 */
package ir.dorravo.internal

import ir.dorravo.internal.utils.common.di.Provider

internal object MetrixMoshi_Provider : Provider<MetrixMoshi> {
    private var instance: MetrixMoshi? = null

    override fun get(): MetrixMoshi {
        return instance ?: MetrixMoshi().also { instance = it }
    }
}
