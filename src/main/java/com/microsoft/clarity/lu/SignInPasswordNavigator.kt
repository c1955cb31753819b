package com.microsoft.clarity.lu

/**
 * The sign-in by password: the states of iv.BaseNavigator, a() the request started, x() signed in (mobile and
 * card count), Q(), N0() and e0() the server's other answers.
 */
interface SignInPasswordNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun a() = F0(true)

    fun x(mobile: String, loginAttempt: Int?)

    fun Q()

    fun N0()

    fun e0()
}
