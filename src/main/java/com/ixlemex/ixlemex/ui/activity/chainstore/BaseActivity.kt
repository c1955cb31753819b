package com.ixlemex.ixlemex.ui.activity.chainstore

import com.microsoft.clarity.dp.EventTracker

/**
 * The older chain store page's base: the event tracker it names its page to, and its page name,
 * under which its screen view is tracked.
 */
abstract class BaseActivity : com.ixlemex.ixlemex.core.base.BaseActivity() {
    val eventTracker: EventTracker get() = eventTrackerPrivate

    abstract fun getPageName(): String?

    override fun getScreenName(): String? = getPageName()
}
