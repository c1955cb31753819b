package com.microsoft.clarity.yu

/**
 * A travel search result screen: the states of iv.a_2, and a() when a filtered search finds
 * nothing (the results area stays, with the no-result notice).
 */
interface s : com.microsoft.clarity.iv.a_2 {
    fun a()
}
