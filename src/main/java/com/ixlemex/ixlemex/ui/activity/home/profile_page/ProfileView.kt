package com.ixlemex.ixlemex.ui.activity.home.profile_page

/**
 * The profile page as its view model drives it: loading, the loaded customer, an error message
 * (a string resource) and the content shown again.
 */
interface ProfileView {
    fun setLoading()

    fun enableSubmit()

    fun showError(messageRes: Int, action: Any?)

    fun showContentState()
}
