package com.microsoft.clarity.kt

/**
 * The change-password screen: the states of iv.a_2, w0() when the password was changed.
 */
interface f : com.microsoft.clarity.iv.a_2 {
    fun w0()
}
