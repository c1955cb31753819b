/*
 * Sends the request-code and verify-code calls for the phone-number change and turns each outcome
 * into callbacks on the object r() returns. Both requests follow the same path: a call on p() is
 * subscribed on s().b() and observed on s().a(), the subscription is added to o(), and the result
 * and the error go to separate handlers. A verified code also writes the new mobile into the
 * customer info read from p() before T() is called.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber.otp

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.nt.ChangedPhoneNumberOTPNavigator
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.SMSVerification

@HiltViewModel
class ChangedPhoneNumberOTPViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b
    , schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider
    , eventTracker : com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<ChangedPhoneNumberOTPNavigator>(dataRepository, schedulerProvider,eventTracker) {

    companion object {
        private val logTag = ChangedPhoneNumberOTPViewModel::class.java.simpleName
    }

    /**
     * resend otp code
     * send request to the server
     * success update timer
     * error return error message
     */
    fun requestOtp(mobileNumber: String) {
        // o() is called on r() before the request is built, so it comes before any callback from
        // the handlers.
        r()!!.o()
        o().add(
            p().Y(mobileNumber)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response -> handleRequestOtpResponse(response) },
                    { throwable -> handleRequestOtpError(throwable) })
        )
    }

    private fun handleRequestOtpResponse(response: ApiResponse<*>) {
        // A null result, or a non-null result whose success is false, takes the error path.
        if (response.result != null) {
            // The result is cast to Result. A true success calls h(); a false one takes the same
            // error path as a missing result.
            if ((response.result as Result).success) {
                r()!!.h()
            } else {
                notifyOtpError(null)
            }
        } else {
            notifyOtpError(null)
        }
    }

    private fun handleRequestOtpError(throwable: Throwable) {
        Logger.d(throwable)
        notifyOtpError(throwable)
    }

    /**
     * Response failures and thrown errors both end here: b() first, then L0 with the
     * error-in-getting-code message and the throwable, which is null when the failure came from a
     * response.
     */
    private fun notifyOtpError(throwable: Throwable?) {
        r()!!.b()
        r()!!.L0(R.string.error_in_getting_code, throwable)
    }

    /**
     * submit otp code with mobile number
     * send request to server
     * success return result
     * error return error message
     */
    fun verifyOtp(smsVerification: SMSVerification) {
        // F0() is called before the request is subscribed, ahead of any result callback.
        r()!!.F0()
        o().add(
            p().l0(smsVerification)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response -> handleVerifyResponse(smsVerification, response) },
                    { throwable -> handleVerifyError(throwable) })
        )
    }

    private fun handleVerifyResponse(
        smsVerification: SMSVerification,
        response: ApiResponse<Result>
    ) {
        // Success needs a non-null result and a null or empty error message. If status is false,
        // the failure path runs.
        if (response.result != null &&
            (response.error?.message == null || response.error?.message?.isEmpty() == true)
        ) {
            if ((response.result as Result).status) {
                // The new number is stored only when status is true, and before T(), so the stored
                // value is already updated when T() runs.
                updateStoredMobile(smsVerification.mobile)
                r()!!.T()
            } else {
                handleVerifyFailure(response, null)
            }
        } else {
            handleVerifyFailure(response, null)
        }
    }

    private fun handleVerifyError(throwable: Throwable) {
        Logger.d(throwable)
        handleVerifyFailure(null, throwable)
    }

    private fun handleVerifyFailure(response: ApiResponse<Result>?, throwable: Throwable?) {
        Logger.e()
        // V() runs only for a response whose result is null and whose error code is -31050. A
        // response with result null and any other code, a false status, a non-empty error message
        // with a result, or a thrown error (response null) goes instead to L0 with the API-error
        // message and then to Y().
        val isWrongCode = response?.result == null &&
                response != null && response.error?.code?.toInt() == -31050
        if (isWrongCode) {
            r()!!.V()
        } else {
            r()!!.L0(R.string.error_in_api_call, throwable)
            r()!!.Y()
        }
    }

    /**
     * Reads the customer info from p().d1(), replaces only its mobile field and passes the same
     * object to p().p1(). All other fields stay as they were read.
     */
    fun updateStoredMobile(mobileNumber: String) {
        val customerInfo: CustomerInfo = p().d1()
        customerInfo.mobile = mobileNumber
        p().p1(customerInfo)
    }
}
