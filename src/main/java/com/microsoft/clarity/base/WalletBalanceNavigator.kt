package com.microsoft.clarity.base

/**
 * What the wallet balance screen shows for its view model's work: onLoading while the credit
 * loads, then one of the three outcomes; showToast a message; clearFindViewByIdCache drops the
 * views it looked up.
 */
interface WalletBalanceNavigator {
    fun onLoading(value: Boolean? = null)

    fun onLoadFailed()

    fun onConnectionFailed()

    fun onRequestFailed()

    fun showToast(message: Any, e: Throwable?)

    fun clearFindViewByIdCache()
}
