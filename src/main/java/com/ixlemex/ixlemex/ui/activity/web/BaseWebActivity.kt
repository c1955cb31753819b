package com.ixlemex.ixlemex.ui.activity.web

import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * The base of the web screens: the page name a screen gives is the name its views are tracked under.
 */
abstract class BaseWebActivity : BaseActivity() {
    open fun getPageName(): String? = null

    override fun getScreenName(): String? = getPageName()
}
