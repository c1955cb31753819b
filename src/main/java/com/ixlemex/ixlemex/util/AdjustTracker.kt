package com.ixlemex.ixlemex.util

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

/**
 * The older screens' attribution events, sent with the app's attribution SDK (AdTrace), one event a
 * token.
 */
object AdjustTracker {
    fun trackEvent(token: String) = AdTrace.trackEvent(AdTraceEvent(token))

    fun track(token: String) = trackEvent(token)
}
