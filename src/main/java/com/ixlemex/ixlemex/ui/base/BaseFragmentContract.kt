package com.ixlemex.ixlemex.ui.base

/**
 * A screen that shows its loading state while a view model fetches its data.
 */
interface BaseFragmentContract {
    fun showLoading()
}
