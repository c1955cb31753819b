package com.ixlemex.ixlemex.app.analytics

import com.microsoft.clarity.dp.EventTracker

/** An event of [category] and [action], as the older screens track it. */
fun EventTracker.trackEvent(category: String, action: String) = B(category, action)
