package com.microsoft.clarity.jt

/**
 * The edit-profile screen: the states of iv.BaseNavigator, b0() when the profile was saved.
 */
interface EditProfileNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun b0()
}
