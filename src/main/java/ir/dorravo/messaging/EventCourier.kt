package ir.dorravo.messaging

import ir.dorravo.internal.MetrixLifecycle
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.callBy
import ir.dorravo.network.NetworkCourier

internal class EventCourier(private val networkCourier: NetworkCourier,
                            private val metrixLifecycle: MetrixLifecycle) {
    /**
     * The events not sent yet, in order; touched on the SDK's worker thread only.
     */
    val pendingEvents = mutableListOf<Event>()

    /**
     * Keeps the event and has EventsPosterTask post it.
     */
    fun newEvent(event: Event) = cpuExecutor {
        pendingEvents.add(event)
        EventsPosterTask().run()
    }

    /**
     * Tells the server that the app was opened by a link carrying [metrixToken], so it attributes
     * the user again; once the user has an id, as the call names it.
     */
    fun callForReAttribution(metrixToken: String) = metrixLifecycle.waitForUserId {
        callBy(networkCourier.callForReAttribution(metrixToken),
            { Mlog.debug("Event", "Re-attribution requested", "token" to metrixToken) },
            { Mlog.error("Event", "Failed to request re-attribution", it, "token" to metrixToken) })
    }
}
