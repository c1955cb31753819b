package ir.dorravo.messaging

import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.callBy
import ir.dorravo.network.NetworkCourier

internal class EventCourier(private val networkCourier: NetworkCourier) {
    /**
     * Tells the server that the app was opened by a link carrying [metrixToken], so it attributes
     * the user again.
     */
    fun callForReAttribution(metrixToken: String) {
        callBy(networkCourier.callForReAttribution(metrixToken),
            { Mlog.debug("Event", "Re-attribution requested", "token" to metrixToken) },
            { Mlog.error("Event", "Failed to request re-attribution", it, "token" to metrixToken) })
    }
}
