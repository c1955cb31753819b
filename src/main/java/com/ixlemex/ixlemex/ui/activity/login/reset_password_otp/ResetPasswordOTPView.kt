package com.ixlemex.ixlemex.ui.activity.login.reset_password_otp

/** What the password-reset code page shows of [ResetPasswordOTPViewModel]'s work. */
interface ResetPasswordOTPView {
    fun showLoading(loading: Boolean)
    fun showError(code: Int, error: Throwable)
    fun onVerifyFailure()
    fun openForgetPassword()
    fun onResendStarted()
    fun onCodeResent()
    fun onResendFailure()
    fun showResendButton()
}
