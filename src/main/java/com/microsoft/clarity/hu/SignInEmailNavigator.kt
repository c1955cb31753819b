package com.microsoft.clarity.hu

import com.ixlemex.ixlemex.data.model.login.GoogleLogin

/**
 * The sign-in by e-mail: the states of iv.BaseNavigator and Google's sign-in steps, a() the request started,
 * u() on to the code of a found mobile, W(), Z(), d1() and i0() the server's other answers.
 */
interface SignInEmailNavigator : com.microsoft.clarity.iv.BaseNavigator, GoogleLogin.InteractionListener {
    fun a() = F0(true)

    fun u(mobile: String, clubId: Int?)

    fun W()

    fun Z()

    fun d1()

    fun i0()
}
