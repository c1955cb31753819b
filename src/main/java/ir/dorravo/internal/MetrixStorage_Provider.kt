/*
 * Builds the one MetrixStorage on the first get, from the context provider and the shared
 * MetrixMoshi, then keeps returning it.
 */
package ir.dorravo.internal

import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object MetrixStorage_Provider : Provider<MetrixStorage> {
    private var instance: MetrixStorage? = null

    override fun get(): MetrixStorage {
        return instance ?: MetrixStorage(Context_Provider.get(), MetrixMoshi_Provider.get()).also { instance = it }
    }
}
