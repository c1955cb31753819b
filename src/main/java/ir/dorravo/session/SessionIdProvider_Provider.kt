/*
 * Builds one SessionIdProvider over the storage MetrixStorage_Provider gives and returns it later,
 * so every reader sees one session id.
 */
package ir.dorravo.session

import ir.dorravo.internal.MetrixStorage_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object SessionIdProvider_Provider : Provider<SessionIdProvider> {
    private var instance: SessionIdProvider? = null

    override fun get(): SessionIdProvider {
        return instance ?: SessionIdProvider(MetrixStorage_Provider.get()).also { instance = it }
    }
}
