package com.ixlemex.ixlemex.ui.activity.tags

import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * A screen under the app's toolbar (its title set by setToolbarTitle) that shows the errors its
 * work reports.
 */
abstract class BaseToolbarActivity : BaseActivity() {
    open fun showError(message: Any, e: Throwable?) = L0(message, e)
}
