package com.microsoft.clarity.ku

import com.ixlemex.ixlemex.data.model.login.GoogleLogin

/**
 * The sign-in by mobile number: the states of iv.BaseNavigator and Google's sign-in steps, Q0() on to the
 * code (sign-up) or the password, X() the code could not be sent, Y0() whether the code may be used.
 */
interface SignInMobileNavigator : com.microsoft.clarity.iv.BaseNavigator, GoogleLogin.InteractionListener {
    fun Q0(isSignUp: Boolean)

    fun X()

    fun Y0(isOtpLoginEnable: Boolean?)
}
