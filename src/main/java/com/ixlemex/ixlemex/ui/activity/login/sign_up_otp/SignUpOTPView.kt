package com.ixlemex.ixlemex.ui.activity.login.sign_up_otp

/** What the sign-up code page shows of [SignUpOTPViewModel]'s work. */
interface SignUpOTPView {
    fun showProcessing(show: Boolean?)
    fun onRequestFinished()
    fun onOtpError()
    fun navigateAfterOtp()
    fun showResendProgress()
    fun showTimerState()
    fun showResendButton()
    fun showError(errorCode: Int, e: Throwable?)
}
