/*
 * Runs code verification and code resend against the data repository, and reports each outcome to
 * the attached ChangedPhoneNumberOTPView. Both requests run on the io scheduler and are observed
 * on the ui scheduler; each subscription goes into compositeDisposable. A verified code first
 * stores the new mobile number in the saved customer info, then tells the view. Both methods
 * assert that a view is attached, so attachView must have been called first.
 */
package com.ixlemex.ixlemex.ui.activity.profile.change_phone_number.changed_phone_number_otp

import com.ixlemex.ixlemex.R
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

class ChangedPhoneNumberOTPViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<ChangedPhoneNumberOTPView?>(
    dataRepository,
    schedulerProvider,
    eventTracker
) {
    /**
     * Success needs a non-null result, an error with a null or empty message, and a true status;
     * every other response goes to onVerifyError.
     */
    fun verifySms(smsVerification: SMSVerification) {
        view!!.onSending()
        compositeDisposable.add(
            dataRepository.verifyOtp(smsVerification)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: ApiResponse<Result>? ->
                        if (response!!.result != null && (
                                if (response.error == null) null else response.error!!.message
                            ).isNullOrEmpty()
                        ) {
                            // On this path result is non-null, so a false status can never match
                            // the wrong-code test in onVerifyError and always ends in the generic
                            // error.
                            if (response.result!!.status) {
                                // The number is saved before onVerifySuccess, so the stored info
                                // is already updated when the fragment navigates or finishes.
                                updateMobile(smsVerification.mobile)
                                view!!.onVerifySuccess()
                            } else onVerifyError(response, null)
                        } else onVerifyError(response, null)
                    }
                ) { throwable: Throwable? ->
                    Logger.d(throwable)
                    // A thrown failure has no response, so it always takes the generic error
                    // branch.
                    onVerifyError(null, throwable)
                }
        )
    }

    /**
     * Reads the stored customer info, replaces only its mobile field and saves the object back.
     */
    fun updateMobile(mobileNumber: String) {
        val customerInfo = dataRepository.customerInfo
        customerInfo.mobile = mobileNumber
        dataRepository.saveCustomerInfo(customerInfo)
    }

    /**
     * onResendStarted runs first; only a non-null result with success true counts as sent, and
     * anything else goes to onCodeError.
     */
    fun resendCode(mobileNumber: String) {
        view!!.onResendStarted()
        compositeDisposable.add(
            dataRepository.requestOtp(mobileNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: ApiResponse<Result>? ->
                        if (response!!.result == null) onCodeError(null) else if (response.result!!.success) {
                            view!!.onCodeSent()
                        } else onCodeError(null)
                    }
                ) { e: Throwable? ->
                    Logger.d(e)
                    onCodeError(e)
                }
        )
    }

    /**
     * Restores the resend controls, then reports error_in_getting_code with the throwable, which
     * is null when the server simply answered without success.
     */
    private fun onCodeError(e: Throwable?) {
        view!!.onGetCodeError()
        view!!.onError(R.string.error_in_getting_code, e)
    }

    /**
     * The wrong-code branch needs an error, no result and the matching code all at once; any other
     * failure shows error_in_api_call and resets the controls.
     */
    private fun onVerifyError(response: ApiResponse<Result>?, e: Throwable?) {
        Logger.e()
        // Error code -31050 means the entered code is wrong
        if (response?.error != null && response.result == null && response.error!!.code == -31050) {
            view!!.onWrongCode()
        } else {
            view!!.onError(R.string.error_in_api_call, e)
            view!!.onVerifyError()
        }
    }

    companion object {
        private val TAG = ChangedPhoneNumberOTPViewModel::class.java.simpleName
    }
}
