package com.microsoft.clarity.hp

/**
 * Hears the sign-in code read from an SMS: T0() the code, v0() when none could be read.
 */
interface SmsCodeListener {
    fun T0(message: String)

    fun v0()
}
