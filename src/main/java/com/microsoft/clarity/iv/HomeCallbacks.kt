package com.microsoft.clarity.iv

/**
 * What the home screen hears about: the user's answer to push notifications.
 */
interface HomeCallbacks {
    fun onPushOptInChanged(optIn: Boolean?)
}
