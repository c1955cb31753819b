package com.ixlemex.ixlemex.ui.activity.home.profile_page

/**
 * The profile page as its view model drives it: loading (the wallet's shimmer), the load done, a
 * message (a string resource) and the shimmer stopped. The view model's calls (setLoading,
 * enableSubmit, showError, showContentState) come to the page's members of the same roles.
 */
interface ProfileView {
    fun showLoading(showDialog: Boolean?)

    fun stopShimmer()

    fun onRefreshed()

    fun onLoadComplete()

    fun onLogError(message: Any, e: Throwable?)

    fun setLoading() = showLoading(true)

    fun enableSubmit() = onLoadComplete()

    fun showError(messageRes: Int, action: Any?) = onLogError(messageRes, null)

    fun showContentState() = stopShimmer()
}
