package com.ixlemex.ixlemex.ui.activity.webfestival

import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * The base of the web festival screen: the app's base screen, tracked under [screenId].
 */
abstract class BaseScreenActivity : BaseActivity() {
    abstract val screenId: String

    override fun getScreenName(): String = screenId
}
