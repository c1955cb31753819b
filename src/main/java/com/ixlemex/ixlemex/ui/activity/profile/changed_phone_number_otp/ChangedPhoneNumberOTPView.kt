package com.ixlemex.ixlemex.ui.activity.profile.changed_phone_number_otp

/** What the code step of a phone number change ([ChangedPhoneNumberOTPViewModel]) reports to its screen. */
interface ChangedPhoneNumberOTPView {
    fun openProfileActivity()

    fun onResendAvailable()

    fun onResendReady()

    fun showError(what: Int, e: Throwable?)

    fun showSubmitLoading(on: Boolean?)

    fun onSubmitFailed()

    fun onResendLoading()

    fun onResendFailed()
}
