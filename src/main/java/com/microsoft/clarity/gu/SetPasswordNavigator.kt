package com.microsoft.clarity.gu

/**
 * The set-password screen: the states of iv.BaseNavigator, C() signed in (with the customer's card count).
 */
interface SetPasswordNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun C(cardCount: Int?)
}
