package com.ixlemex.ixlemex.ui.activity.subscribe

import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.po.b

/**
 * The base of the subscribe screen: the app's base screen, tracked under
 * [getAnalyticsScreenName], with the data repository the city list comes from.
 */
abstract class BaseSubscribeActivity : BaseActivity() {
    abstract fun getAnalyticsScreenName(): String

    override fun getScreenName(): String = getAnalyticsScreenName()

    fun sessionUrl(): b = dataRepository()

    /** False once the screen is finishing or gone, when answers that come late must not touch it. */
    val isActivityAlive: Boolean
        get() = !isFinishing && !isDestroyed

    /** Prepares the window before the layout is set: the screen stays in portrait. */
    fun initBaseLayout() {
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
