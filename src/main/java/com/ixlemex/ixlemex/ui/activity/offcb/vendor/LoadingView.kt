package com.ixlemex.ixlemex.ui.activity.offcb.vendor

import com.ixlemex.ixlemex.ui.base.BaseFragmentContract

/**
 * The vendor page as its view model reports the vendor's load: loading, then loaded (the content
 * shows), or empty or failed (the error state shows); onClose() closes the page.
 */
interface LoadingView : BaseFragmentContract {
    fun showLoading(load_more: Boolean?)

    fun hideLoading()

    fun showError()

    fun onClose()

    override fun showLoading() = showLoading(null)

    fun onVendorLoaded() = hideLoading()

    fun onVendorEmpty() = showError()

    fun onLoadError() = showError()
}
