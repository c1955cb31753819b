package com.ixlemex.ixlemex.ui.activity.offcb.vendor

import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * The older vendor page's base: the messages its work reports.
 */
abstract class BaseVendorActivity : BaseActivity() {
    open fun showMessage(message: Any, throwable: Throwable?) = L0(message, throwable)
}
