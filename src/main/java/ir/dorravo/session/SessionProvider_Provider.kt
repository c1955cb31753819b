/*
 * Builds the SessionProvider once, from the shared SessionIdProvider, EventCourier and
 * NetworkInfoHelper, and returns it later, so the open session's start time lives in one place.
 */
package ir.dorravo.session

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.messaging.EventCourier_Provider
import ir.dorravo.utils.NetworkInfoHelper_Provider

internal object SessionProvider_Provider : Provider<SessionProvider> {
    private var instance: SessionProvider? = null

    override fun get(): SessionProvider {
        return instance ?: SessionProvider(
            SessionIdProvider_Provider.get(),
            EventCourier_Provider.get(),
            NetworkInfoHelper_Provider.get()
        ).also { instance = it }
    }
}
