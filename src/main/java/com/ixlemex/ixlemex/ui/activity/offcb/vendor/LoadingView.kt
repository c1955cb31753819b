package com.ixlemex.ixlemex.ui.activity.offcb.vendor

/**
 * The vendor page as its view model reports the vendor's load: loaded, empty, or failed.
 */
interface LoadingView {
    fun onVendorLoaded()

    fun onVendorEmpty()

    fun onLoadError()
}
