package ir.dorravo.messaging

import ir.dorravo.UserInfoHolder
import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.network.NetworkCourier
import ir.dorravo.utils.NetworkFailureResponseException
import java.util.concurrent.TimeUnit

/**
 * Posts the events not sent yet in one parcel, on the SDK's worker thread (one post at a time, so
 * a user id the server gives reaches the next parcel). The answer's user id goes to UserInfoHolder;
 * on a failure the events stay and the task runs again later. Its fields come from the Metrix
 * component.
 */
class EventsPosterTask : Runnable {
    internal lateinit var eventCourier: EventCourier
    internal lateinit var networkCourier: NetworkCourier
    internal lateinit var userInfoHolder: UserInfoHolder
    internal lateinit var deviceInfoHelper: DeviceInfoHelper

    override fun run() {
        val metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java) ?: return
        metrixComponent.inject(this)
        val events = eventCourier.pendingEvents.toList()
        if (events.isEmpty()) return
        val parcel = Parcel(
            userInfoHolder.userId,
            mapOf(ParcelStampType.DEVICE_INFO_STAMP.stampName to deviceInfoHelper.deviceInfo()),
            events
        )
        try {
            val response = networkCourier.postEvents(parcel).execute()
            val answer = response.body()
            if (!response.isSuccessful || answer == null) throw NetworkFailureResponseException(response.code())
            eventCourier.pendingEvents.removeAll(events)
            Mlog.debug("Event", "Events sent", "count" to events.size, "user id" to answer.userId)
            userInfoHolder.userIdReceived(answer.userId)
        } catch (e: Exception) {
            Mlog.error("Event", "Failed to send events. Scheduling a retry", e, "count" to events.size)
            cpuExecutor(RETRY_DELAY) { EventsPosterTask().run() }
        }
    }

    private companion object {
        val RETRY_DELAY = Time(30, TimeUnit.SECONDS)
    }
}
