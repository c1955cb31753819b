package com.ixlemex.ixlemex.ui.activity.payment

import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * The base of the order and payment result screens: the screen view is tracked under the page name
 * that each screen gives (none when it gives null).
 */
abstract class BaseGeneralActivity : BaseActivity() {
    abstract val pageName: String?

    override fun getScreenName(): String? = pageName
}
