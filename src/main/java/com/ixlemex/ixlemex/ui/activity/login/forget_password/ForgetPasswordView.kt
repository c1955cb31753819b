package com.ixlemex.ixlemex.ui.activity.login.forget_password

/** What the new-password page shows of [ForgetPasswordViewModel]'s work. */
interface ForgetPasswordView {
    fun showLoading(b: Boolean?)
    fun hideLoading()
    fun showError(code: Int, throwable: Throwable?)
    fun navigateToMain()
}
