package com.microsoft.clarity.jt

/**
 * The edit-profile screen: the states of iv.a_2, b0() when the profile was saved.
 */
interface m : com.microsoft.clarity.iv.a_2 {
    fun b0()
}
