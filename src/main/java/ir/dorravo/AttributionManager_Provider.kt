/*
 * Builds the single AttributionManager on the first get(), wiring in the instances returned by the
 * other providers, and returns the cached manager afterwards. Because ActivityLifecycle_Provider
 * also takes its manager from here, the lifecycle callback and other callers share one manager,
 * with its in-memory retry count and listener.
 */
package ir.dorravo

import ir.dorravo.internal.utils.common.ApplicationInfoHelper_Provider
import ir.dorravo.internal.MetrixStorage_Provider
import ir.dorravo.internal.MetrixLifecycle_Provider
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.messaging.EventCourier_Provider
import ir.dorravo.network.NetworkCourier_Provider
import ir.dorravo.session.MetrixAppLifecycleListener_Provider

internal object AttributionManager_Provider : Provider<AttributionManager> {
    private var instance: AttributionManager? = null

    override fun get(): AttributionManager {
        return instance ?: AttributionManager(
            metrixLifecycle = MetrixLifecycle_Provider.get(),
            networkCourier = NetworkCourier_Provider.get(),
            eventCourier = EventCourier_Provider.get(),
            applicationInfoHelper = ApplicationInfoHelper_Provider.get(),
            appLifecycleListener = MetrixAppLifecycleListener_Provider.get(),
            metrixStorage = MetrixStorage_Provider.get()
        ).also { instance = it }
    }
}
