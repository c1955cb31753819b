package com.microsoft.clarity.ku

import com.ixlemex.ixlemex.data.model.login.GoogleLogin

/**
 * The sign-in by mobile number: the states of iv.a_2 and Google's sign-in steps, Q0() on to the
 * code (sign-up) or the password, X() the code could not be sent, Y0() whether the code may be used.
 */
interface f : com.microsoft.clarity.iv.a_2, GoogleLogin.InteractionListener {
    fun Q0(isSignUp: Boolean)

    fun X()

    fun Y0(isOtpLoginEnable: Boolean?)
}
