package com.ixlemex.ixlemex.ui.activity.profile.profile_activity

/** What [ProfileViewModel] reports to its screen. */
interface ProfileView {
    fun showMessage(message: Int, throwable: Throwable?)

    fun hideLoading()

    fun close()

    fun showProgress()

    fun showUpdateError()
}
