package com.ixlemex.ixlemex.app.analytics

import com.microsoft.clarity.dp.a_2

/** An event of [category] and [action], as the older screens track it. */
fun a_2.trackEvent(category: String, action: String) = B(category, action)
