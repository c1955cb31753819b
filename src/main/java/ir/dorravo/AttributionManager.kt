/*
 * Obtains and persists the install's attribution. On a fresh install with no stored result, it
 * waits for a user id, asks the network courier for attribution info, and retries with exponential
 * backoff while the request fails or the answer is NOT_ATTRIBUTED_YET. A final answer is saved to
 * storage with the attributionRetrieved flag, and the registered listener is notified on the UI
 * executor. An activity opened by an ACTION_VIEW deeplink carrying a metrix_token query parameter
 * triggers a re-attribution call through the event courier and clears the flag.
 */
package ir.dorravo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ir.dorravo.internal.MetrixLifecycle
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.uiExecutor
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.callBy
import ir.dorravo.internal.utils.common.secondsExponentialBackoff
import ir.dorravo.messaging.EventCourier
import ir.dorravo.network.NetworkCourier
import ir.dorravo.session.MetrixAppLifecycleListener

internal class AttributionManager
internal constructor(private val metrixLifecycle: MetrixLifecycle,
                     private val networkCourier: NetworkCourier,
                     private val eventCourier: EventCourier,
                     private val applicationInfoHelper: ApplicationInfoHelper,
                     private val appLifecycleListener: MetrixAppLifecycleListener,
                     metrixStorage: MetrixStorage) {

    /**
     * NOTE: This value is a determinant of whether attribution is captured or not.
     */
    private var attributionRetrieved by metrixStorage.storedBoolean("attribution_captured", false)

    // Held in memory only, so it starts at 0 in each process. It is incremented before every
    // scheduled retry and is not reset after success.
    private var requestRetryCount = 0

    // Stays an empty AttributionData until a status other than NOT_ATTRIBUTED_YET arrives.
    var attributionData: AttributionData by metrixStorage.storedObject(
        "attribution_data",
        AttributionData(),
        AttributionData::class.java
    )
        private set

    private var attributionListener: OnAttributionChangeListener? = null

    // The listener is called in both branches, so on NOT_ATTRIBUTED_YET it receives the previously
    // stored attributionData, not the new data.
    private fun attributionInfoReceived(data: AttributionData) {
        if (data.attributionStatus == AttributionStatus.NOT_ATTRIBUTED_YET) {
            retryDataCapture()
        } else {
            attributionRetrieved = true
            attributionData = data
        }

        callAttributionListener()
    }

    private fun callAttributionListener() {
        attributionListener?.let {
            // attributionData is read when the UI task runs, not when it is posted.
            uiExecutor {
                it.onAttributionChanged(attributionData)
            }
        }
    }

    private fun checkForReAttribution(deeplinkUri: Uri?) {
        deeplinkUri?.let { uri ->
            Mlog.trace("Attribution", "Extracting metrix token and calling for re-attribution", "uri" to uri.toString())
            // Android's getQueryParameter throws on opaque URIs such as "mailto:x", so those are
            // skipped.
            if (uri.isOpaque)
                return

            uri.getQueryParameter("metrix_token")?.let {
                eventCourier.callForReAttribution(it)
                // Clearing the flag lets a later checkAttributionState request attribution again.
                // The stored attributionData is left as it is.
                attributionRetrieved = false
            }
        }
    }

    private fun getActivityIntentData(activity: Activity): Uri? {
        val action = activity.intent.action
        // Only ACTION_VIEW launches are treated as deeplinks, and a VIEW intent with null data
        // still returns null.
        return if (action != null && action == Intent.ACTION_VIEW) {
            Mlog.debug(
                "Session",
                "activity launched by a deeplink",
                "action" to action,
                "data" to "${activity.intent.data}"
            )
            activity.intent.data.also {
                if (it == null) {
                    Mlog.debug("Session", "deeplink intent data was null")
                }
            }
        } else {
            Mlog.debug("Session", "activity launched normally")
            null
        }

    }

    /**
     * Requests for attribution info from API endpoint
     */
    private fun requestForAttributionInfo() {
        Mlog.debug("Attribution", "Requesting for attribution info", "Retry count" to requestRetryCount)
        // A failed request schedules a retry, the same way a not-yet-attributed answer does.
        callBy(networkCourier.getAttributionInfo(),
                {
                    Mlog.debug("Attribution", "User attribution info retrieved", "Attribution Info" to it)
                    attributionInfoReceived(it)
                },
                {
                    Mlog.error("Attribution",
                            "Failed to retrieve attribution info. Scheduling a retry",
                            it,
                            "Retry count" to requestRetryCount)
                    retryDataCapture()
                })
    }

    private fun retryDataCapture() {
        // The retry count is incremented before it is passed, so the first retry uses count 1 with
        // base 10. Retries continue until an answer other than NOT_ATTRIBUTED_YET arrives.
        cpuExecutor(secondsExponentialBackoff(ATTRIBUTION_REQUEST_BACKOFF_BASE, ++requestRetryCount)) {
            requestForAttributionInfo()
        }
    }

    fun checkAttributionState() {
        if (!attributionRetrieved) {
            // An install that is not fresh and has no stored result never requests attribution.
            if (applicationInfoHelper.isFreshInstall()) {
                metrixLifecycle.waitForUserId { requestForAttributionInfo() }
            } else {
                Mlog.debug("Attribution",
                    "This is not considered as a fresh installation. " +
                        "No request for attribution will be made.")
            }
        }
    }

    fun doOnActivityCreated(activity: Activity) {
        /**
         * if application has been launched by a deeplink,
         * call it for re-attribution
         */
        getActivityIntentData(activity)?.let {
            Mlog.trace(
                "Attribution",
                "Triggering re-attribution due to deeplink launch.",
                "uri" to it.toString()
            )
            checkForReAttribution(it)
        }
    }

    /**
     * Wrapper for on-attribution listener
     */
    fun setAttributionListenerCallback(attributionListener: OnAttributionChangeListener?) {
        this.attributionListener = attributionListener
        // A listener set before the result arrives is notified later from attributionInfoReceived.
        // Passing null stops notifications.
        if (attributionRetrieved) {
            callAttributionListener()
        }
    }

    companion object {
        private const val ATTRIBUTION_REQUEST_BACKOFF_BASE = 10
    }
}
