package com.microsoft.clarity.fu

/**
 * The sign-in code screen: the states of iv.BaseNavigator, a() the request started, D() signed in (with the
 * customer's card count), F() registered, b(), h() and o() the resend timer, k0() the code sent again.
 */
interface OTPNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun a() = F0(true)

    fun D(userId: Int?)

    fun F()

    fun b()

    fun h()

    fun o()

    fun k0()
}
