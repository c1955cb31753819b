package ir.dorravo.session

import ir.dorravo.internal.utils.common.di.Provider

internal object SessionProvider_Provider : Provider<SessionProvider> {
    private var instance: SessionProvider? = null

    override fun get(): SessionProvider {
        return instance ?: SessionProvider().also { instance = it }
    }
}
