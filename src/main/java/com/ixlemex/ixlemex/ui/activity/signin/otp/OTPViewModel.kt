/*
 * Runs the mobile OTP sign-in and sign-up flow and reports each outcome to the navigator returned
 * by r(). userSignIn or userSignUp sends the request. On success it stores the session id through
 * p().C and saveSessionUseCase, then calls getCustomerInfo. That response saves and tracks the
 * customer and calls requestTdcLoginToken, which stores the token and, 500 ms later, passes the
 * bank card count to r().D. Every request subscribes on s().b(), observes on s().a() and adds its
 * subscription to o(). All callbacks assert r() is non-null.
 */
package com.ixlemex.ixlemex.ui.activity.signin.otp

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.os.Handler
import android.os.Looper
import com.microsoft.clarity.fu.OTPNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.CustomerLogin
import com.ixlemex.ixlemex.data.model.CustomerLoginResponse
import com.ixlemex.ixlemex.data.model.CustomerRegistration
import com.ixlemex.ixlemex.data.model.CustomerRegistrationResponse
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.TDCLoginTokenResponseModel
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Three dependencies go to BaseViewModel; the two use cases are kept because results are saved in
 * GlobalScope coroutines, which are not bound to this ViewModel's lifetime.
 */
@HiltViewModel
class OTPViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    private val saveSessionUseCase: com.microsoft.clarity.ko.SaveSessionUseCase,
    private val saveCustomerInfoUseCase: com.microsoft.clarity.cn.SaveCustomerInfoUseCase,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<OTPNavigator>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = OTPViewModel::class.java.simpleName
    }

    /**
     * The event token is chosen by isNewUser, and all fields are joined into one value string; a
     * null field is printed as "null" by the template, so a missing first name yields
     * "first_name:null,…".
     */
    private fun trackAdTraceLogin(isNewUser: Boolean, firstName: String?, lastName: String?, email: String?) {
        val event = if (isNewUser) {
            AdTraceEvent("YOUR_SIGN_UP_EVENT_TOKEN")
        } else {
            AdTraceEvent("YOUR_SIGN_IN_EVENT_TOKEN")
        }
        event.setEventValue("first_name:$firstName,last_name:$lastName,email:$email,login_method:mobile")
        AdTrace.trackEvent(event)
    }

    /**
     * customerInfo is not used by this request; it is carried into the success handler so
     * navigation can read bank_cards_count.
     */
    private fun requestTdcLoginToken(customerInfo: CustomerInfo) {
        o().add(
            p().e1()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onTdcLoginTokenResponse(customerInfo, response) },
                    { error -> onTdcLoginTokenError(error) }
                )
        )
    }

    private fun onTdcLoginTokenResponse(customerInfo: CustomerInfo, response: ApiResponse<TDCLoginTokenResponseModel>) {
        Logger.b(TAG, "TDC login token response : {" + response.result + "} ")
        val token = response.result?.token
        // A null or empty token is logged and reported as an API error, and the flow stops
        // here.
        if (!token.isNullOrEmpty()) {
            // The token is stored before the success message, and the navigation step runs only
            // after the main-thread delay, so r().L0 is called 500 ms before r().D.
            p().u0(token)
            r()!!.L0(R.string.success_login, null)
            Handler(Looper.getMainLooper()).postDelayed(
                { onLoginDelayFinished(customerInfo) },
                500
            )
        } else {
            Logger.b(TAG, "TDC login token response : {" + response.error + "} ")
            r()!!.L0(R.string.error_in_api_call, null)
            r()!!.V()
        }
    }

    /**
     * Only bank_cards_count from the customer info reaches the navigator here.
     */
    private fun onLoginDelayFinished(customerInfo: CustomerInfo) {
        r()!!.D(customerInfo.bank_cards_count)
    }

    /**
     * Unlike the empty-token path, a failed request passes the Throwable along with the
     * connection-error message.
     */
    private fun onTdcLoginTokenError(error: Throwable) {
        Logger.b(TAG, "TDC login token response : {" + error.message + "} ")
        Logger.d(error)
        r()!!.V()
        r()!!.L0(R.string.net_connection_error, error)
    }

    /**
     * isNewUser is not used by the request itself; it is threaded through so the login tracking
     * can tell sign-up from sign-in.
     */
    private fun getCustomerInfo(isNewUser: Boolean) {
        r()!!.a()

        o().add(
            p().X()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onCustomerInfoResponse(isNewUser, response) },
                    { error -> onCustomerInfoError(error) }
                )
        )
    }

    private fun onCustomerInfoResponse(isNewUser: Boolean, response: ApiResponse<CustomerInfo>) {
        // A null result shows the customer-info error and calls V; no tracking or token request
        // happens then.
        if (response.result != null) {
            val customerInfo = response.result!!
            // A missing customerID only skips the local save; the info is still passed to p1,
            // tracked and used for the token request.
            if (customerInfo.customerID != null) {
                GlobalScope.launch {
                    saveCustomerInfoUseCase.e(customerInfo.mapToCustomerInfoEntity())
                }
            }

            p().p1(response.result!!)

            trackLoginEvent(
                isNewUser,
                customerInfo.firstName,
                customerInfo.lastName,
                customerInfo.mobile,
                customerInfo.email,
                customerInfo.credit.toString(),
                customerInfo.bank_cards_count.toString()
            )
            // The token request is started before the email is logged, so the log call never waits
            // on it.
            requestTdcLoginToken(response.result!!)
            Logger.f("key_user_email", customerInfo.email)
        } else {
            r()!!.L0(R.string.response_error_cant_get_customer_info, null)
            r()!!.V()
        }
    }

    private fun onCustomerInfoError(error: Throwable) {
        Logger.i(TAG, "Downloading customer info failed: " + error.message)
        r()!!.L0(R.string.response_error_cant_get_customer_info, null)
        r()!!.V()
        Logger.d(error)
    }

    private fun trackLoginEvent(
        isNewUser: Boolean,
        firstName: String?,
        lastName: String?,
        mobile: String?,
        email: String?,
        credit: String?,
        bankCardsCount: String?
    ) {
        // The screen name "auth-otp_page" and login method "mobile" are fixed here; the same
        // names, plus isNewUser and email, are also sent to AdTrace.
        q().m(
            firstName,
            lastName,
            mobile,
            email,
            isNewUser,
            "auth-otp_page",
            credit,
            bankCardsCount,
            "mobile"
        )
        trackAdTraceLogin(isNewUser, firstName, lastName, email)
    }

    private fun trackOtpEvent(mobile: String, status: String) {
        q().n(mobile, status)
    }

    /**
     * Only records the OTP request through q().o; this class starts no network call for it.
     */
    fun requestOtp(mobileNumber: String) {
        q().o(mobileNumber)
    }

    fun verifyMobileNumber(mobileNumber: String) {
        // r().o() is called before the request is sent.
        r()!!.o()

        o().add(
            p().Y(mobileNumber)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onVerifyMobileResponse(response) },
                    { error -> onVerifyMobileError(error) }
                )
        )
    }

    fun resetSession() {
        p().S0()
    }

    fun userSignIn(mCustomerLogin: CustomerLogin) {
        r()!!.a()

        o().add(
            p().s(mCustomerLogin)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onUserSignInResponse(mCustomerLogin, response) },
                    { error -> onUserSignInError(error) }
                )
        )
    }

    fun userSignUp(mCustomerRegistration: CustomerRegistration) {
        r()!!.a()

        o().add(
            p().p0(mCustomerRegistration, p().Q0())
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onUserSignUpResponse(mCustomerRegistration, response) },
                    { error -> onUserSignUpError(mCustomerRegistration, error) }
                )
        )
    }


    private fun onVerifyMobileResponse(response: ApiResponse<Result>) {
        // A result counts only with no error message; a result whose status is false triggers no
        // navigator call at all, while a null result or any error message calls b().
        if (response.result != null && response.error?.message.isNullOrEmpty()) {
            if (response.result!!.status) {
                r()!!.h()
            }
        } else {
            r()!!.b()
        }
    }

    private fun onVerifyMobileError(error: Throwable) {
        Logger.d(error)
        r()!!.b()
    }

    private fun onUserSignInResponse(mCustomerLogin: CustomerLogin, response: ApiResponse<CustomerLoginResponse>) {
        // Both a non-null result and an empty error message are required, just as in the other
        // response handlers.
        if (response.result != null && response.error?.message.isNullOrEmpty()) {
            // The session is kept before customer info is requested, as that request names it.
            p().C(response.result!!.sessionId!!)
            GlobalScope.launch {
                saveSessionUseCase.b(response.result?.sessionId)
            }
            // A null username is tracked as an empty string.
            trackOtpEvent(mCustomerLogin.username ?: "", "success")
            // When askSetPassword is true the flow goes to k0 and customer info is not fetched;
            // otherwise it continues as an existing user.
            if (response.result!!.askSetPassword) {
                r()!!.k0()
            } else {
                getCustomerInfo(false)
            }
        } else {
            // A rejected code calls F and is tracked as "otp_not_correct".
            r()!!.F()
            trackOtpEvent(mCustomerLogin.username ?: "", "otp_not_correct")
        }
    }

    /**
     * A transport failure on sign-in records no OTP event; it calls V and shows the connection
     * error.
     */
    private fun onUserSignInError(error: Throwable) {
        Logger.d(error)
        r()!!.V()
        r()!!.L0(R.string.net_connection_error, error)
    }

    private fun onUserSignUpResponse(
        mCustomerRegistration: CustomerRegistration,
        response: ApiResponse<CustomerRegistrationResponse>
    ) {
        if (response.result != null && response.error?.message.isNullOrEmpty()) {
            // The sign-up path mirrors sign-in but always fetches customer info, passing true so
            // tracking reports a new user.
            p().C(response.result!!.sessionId!!)
            GlobalScope.launch {
                saveSessionUseCase.b(response.result!!.sessionId)
            }
            getCustomerInfo(true)
            // The OTP success event is recorded after the customer-info request is already
            // subscribed.
            trackOtpEvent(mCustomerRegistration.mobile ?: "", "success")
        } else {
            // A failed sign-up response calls only V, with no message and no tracking.
            r()!!.V()
        }
    }

    private fun onUserSignUpError(mCustomerRegistration: CustomerRegistration, error: Throwable) {
        Logger.d(error)
        // The error message becomes the tracked status, or an empty string when the Throwable has
        // none.
        trackOtpEvent(mCustomerRegistration.mobile ?: "", error.message ?: "")
        handleApiError(null, error)
    }

    private fun handleApiError(response: ApiResponse<Result>?, error: Throwable) {
        Logger.e()

        // V alone is chosen only for a non-null response with no result and error code -31050; any
        // other case, including the null response passed from sign-up errors, shows the API error
        // and calls Y.
        if (response?.result == null &&
            response != null && response.error?.code?.toInt() == -31050
        ) {
            r()!!.V()
        } else {
            r()!!.L0(R.string.error_in_api_call, error)
            r()!!.Y()
        }
    }
}
