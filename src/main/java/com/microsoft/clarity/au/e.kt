package com.microsoft.clarity.au

/**
 * The settings screen: the states of iv.a_2, a() signing out started, P0() signed out.
 */
interface e : com.microsoft.clarity.iv.a_2 {
    fun a() = F0(true)

    fun P0()
}
