/*
 * Builds the EventCourier once, from the shared NetworkCourier and MetrixLifecycle, and returns it
 * on later calls, so all callers add to one pendingEvents list.
 */
package ir.dorravo.messaging

import ir.dorravo.internal.MetrixLifecycle_Provider
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.network.NetworkCourier_Provider

internal object EventCourier_Provider : Provider<EventCourier> {
    private var instance: EventCourier? = null

    override fun get(): EventCourier {
        return instance ?: EventCourier(NetworkCourier_Provider.get(), MetrixLifecycle_Provider.get())
            .also { instance = it }
    }
}
