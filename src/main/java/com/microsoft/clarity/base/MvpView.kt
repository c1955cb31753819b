package com.microsoft.clarity.base

/**
 * What the wallet cash-out screen shows for its view model's work: showLoading while a request
 * runs, hideLoading, then onSuccess or onFailure; showError a message (a text or a string
 * resource), shown the way the screen shows its messages (L0).
 */
interface MvpView {
    fun showLoading(flag: Boolean? = null)

    fun hideLoading()

    fun onSuccess()

    fun onFailure()

    fun L0(message: Any, e: Throwable?)

    fun showError(message: Any, e: Throwable?) = L0(message, e)
}
