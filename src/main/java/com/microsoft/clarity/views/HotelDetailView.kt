package com.microsoft.clarity.views

/**
 * The hotel detail screen as HotelDetailViewModel drives it: loading, a message, empty, error,
 * the hotel shown, and a retry.
 */
interface HotelDetailView {
    fun showLoading(isRefreshing: Boolean?)

    fun showToast(message: Any, duration: Throwable?)

    fun showEmpty()

    fun onRetry()

    fun showError()

    fun showContent()
}
