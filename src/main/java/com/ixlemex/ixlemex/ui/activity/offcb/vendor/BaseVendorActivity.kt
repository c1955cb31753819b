package com.ixlemex.ixlemex.ui.activity.offcb.vendor

import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.dp.EventTracker

/**
 * The older vendor page's base: the event tracker, and the messages its work reports.
 */
abstract class BaseVendorActivity : BaseActivity() {
    fun getEventTracker(): EventTracker = eventTrackerPrivate

    open fun showMessage(message: Any, throwable: Throwable?) = L0(message, throwable)
}
