/*
 * Holds whether a reset SMS code was verified, plus its reset token.
 */
package com.ixlemex.ixlemex.data.model.entity

class VerifyForgotPasswordSmsCodeRespose {
    var verified = false
    var resetToken: String? = null
}
