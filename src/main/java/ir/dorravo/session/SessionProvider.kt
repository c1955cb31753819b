package ir.dorravo.session

import ir.dorravo.internal.log.Mlog
import ir.dorravo.messaging.Event
import ir.dorravo.messaging.EventCourier
import ir.dorravo.utils.NetworkInfoHelper
import ir.dorravo.utils.NetworkType
import java.util.UUID

/**
 * Opens a session when the app comes to the foreground and closes it when the app stayed in the
 * background (MetrixAppLifecycleListener, SessionEndDetectorTask); each start and stop is an event
 * for the server, carrying the network the device is on. Called on the main thread.
 */
internal class SessionProvider(private val sessionIdProvider: SessionIdProvider,
                               private val eventCourier: EventCourier,
                               private val networkInfoHelper: NetworkInfoHelper) {
    /**
     * When the open session started (epoch milliseconds), or null while none is open.
     */
    private var sessionStartTime: Long? = null

    fun startSession() {
        if (sessionStartTime != null) return
        sessionIdProvider.startNextSession()
        val now = System.currentTimeMillis()
        sessionStartTime = now
        Mlog.debug("Session", "Session started", "session number" to sessionIdProvider.sessionNum)
        eventCourier.newEvent(event(SESSION_START, now, null))
    }

    fun endSession() {
        val startTime = sessionStartTime ?: return
        sessionStartTime = null
        val now = System.currentTimeMillis()
        Mlog.debug("Session", "Session ended", "session number" to sessionIdProvider.sessionNum)
        eventCourier.newEvent(event(SESSION_STOP, now, now - startTime))
    }

    private fun event(type: String, time: Long, duration: Long?) = Event(
        UUID.randomUUID().toString(),
        type,
        sessionIdProvider.sessionId,
        sessionIdProvider.sessionNum,
        time,
        duration,
        networkInfoHelper.getNetworkType().toEventValue()
    )

    private fun NetworkType.toEventValue(): Map<String, Any?> = when (this) {
        is NetworkType.Wifi -> mapOf("name" to "wifi", "bssid" to bssid)
        is NetworkType.Mobile -> mapOf("name" to "mobile", "dataType" to dataType, "generation" to generation,
            "mnc" to mnc, "mcc" to mcc, "cid" to cid, "lac" to lac)
        NetworkType.Ethernet -> mapOf("name" to "ethernet")
        NetworkType.VPN -> mapOf("name" to "vpn")
        NetworkType.NotConnected -> mapOf("name" to "not_connected")
        NetworkType.Unknown -> mapOf("name" to "unknown")
    }

    private companion object {
        const val SESSION_START = "sessionStart"
        const val SESSION_STOP = "sessionStop"
    }
}
