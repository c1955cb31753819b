package com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity

import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.dp.EventTracker

/** The sign-in tabs' name for the screen's event tracker. */
internal val BaseActivity.analyticsScreen: EventTracker get() = getAnalytics()
