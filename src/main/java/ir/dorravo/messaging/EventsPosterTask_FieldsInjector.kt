/*
 * Fills an EventsPosterTask's four lateinit fields from the providers, so every task shares one
 * EventCourier and its pendingEvents; reading a field before this runs throws
 * UninitializedPropertyAccessException.
 */
package ir.dorravo.messaging

import ir.dorravo.UserInfoHolder_Provider
import ir.dorravo.internal.utils.common.DeviceInfoHelper_Provider
import ir.dorravo.network.NetworkCourier_Provider

internal object EventsPosterTask_FieldsInjector {
    fun injectFields(eventsPosterTask: EventsPosterTask) {
        eventsPosterTask.eventCourier = EventCourier_Provider.get()
        eventsPosterTask.networkCourier = NetworkCourier_Provider.get()
        eventsPosterTask.userInfoHolder = UserInfoHolder_Provider.get()
        eventsPosterTask.deviceInfoHelper = DeviceInfoHelper_Provider.get()
    }
}
