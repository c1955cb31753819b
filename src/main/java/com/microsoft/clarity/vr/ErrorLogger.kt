package com.microsoft.clarity.vr

/**
 * A screen that reports errors, shows loading and retries.
 */
interface ErrorLogger {
    fun logError(message: Any, e: Throwable?)

    fun showLoading()

    fun hideLoading()

    fun onRetry()

    fun screenName(): String?
}
