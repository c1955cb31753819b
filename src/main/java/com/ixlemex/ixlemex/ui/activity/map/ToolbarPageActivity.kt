package com.ixlemex.ixlemex.ui.activity.map

import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * A page under the app's toolbar, tracked under its page name, with the data repository and the
 * user's location at hand.
 */
abstract class ToolbarPageActivity : BaseActivity() {
    abstract val pageName: String

    override fun getScreenName(): String = pageName

    fun dataManager(): com.microsoft.clarity.po.b = dataRepositoryPrivate

    fun userLocation(): com.ixlemex.ixlemex.data.model.GPSTracker = locationHelper()
}
