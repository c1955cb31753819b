package com.microsoft.clarity.iv

/**
 * What a screen shows for its view model's work: F0 loading on or off, L0 an error, and the
 * states Y (idle), V and S the screens give their own meaning.
 */
interface a_2 {
    fun S()

    fun V()

    fun Y()

    fun F0(loading: Boolean?)

    fun L0(message: Any, e: Throwable?)
}
