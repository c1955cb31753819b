package com.microsoft.clarity.kt

/**
 * The change-password screen: the states of iv.BaseNavigator, w0() when the password was changed.
 */
interface ChangePasswordNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun w0()
}
