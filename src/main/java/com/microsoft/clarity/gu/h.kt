package com.microsoft.clarity.gu

/**
 * The set-password screen: the states of iv.a_2, C() signed in (with the customer's card count).
 */
interface h : com.microsoft.clarity.iv.a_2 {
    fun C(cardCount: Int?)
}
