/*
 * Runs a password sign-in screen. The actions for reset email, mobile number and sign-in each
 * start a request on p(), subscribe on s().b(), observe on s().a() and add the subscription to
 * o(). Results go to static handlers in the companion object, which take the view model as an
 * argument and report to r(). A successful sign-in stores the session id and chains into
 * fetchCustomerInfo. That step's success fetches e1(), calls r().x with the mobile and card count,
 * and saves the customer entity in viewModelScope.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_password

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.CustomerLogin
import com.ixlemex.ixlemex.data.model.CustomerLoginResponse
import com.ixlemex.ixlemex.data.model.MobileNumber
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.ResetPasswordResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The first three dependencies go only to the base class; the two use cases are kept so the
 * companion handlers can reach them through the model argument.
 */
@HiltViewModel
class SignInPasswordViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val saveCustomerInfoUseCase: com.microsoft.clarity.cn.SaveCustomerInfoUseCase,
    private val saveSessionUseCase: com.microsoft.clarity.ko.SaveSessionUseCase
) : com.microsoft.clarity.iv.BaseViewModel<com.microsoft.clarity.lu.SignInPasswordNavigator>(
    dataRepository, schedulerProvider, eventTracker
) {

    /**
     * The response handler calls e0() only when a result is present and its sent flag is true; a
     * null result takes the same failure path as sent being false.
     */
    fun sendResetPasswordEmail(emailAddress: String) {
        // show loading
        r()!!.a()
        o().add(p().A(emailAddress).subscribeOn(
            s().b()).observeOn(s().a()).subscribe(
            { response -> onResetPasswordResponse(this, response) }, { e -> onResetPasswordError(this, e) }
        ))
    }

    fun submitMobileNumber(mobileNumber: MobileNumber) {
        // show loading
        r()!!.a()
        // The request result goes to onMobileNumberResponse, and a thrown error goes to
        // onMobileNumberError.
        o().add(p().N0(mobileNumber).subscribeOn(
            s().b()).observeOn(s().a()).subscribe(
            { response -> onMobileNumberResponse(this, response) }, { e -> onMobileNumberError(this, e) }
        ))
    }

    fun refreshSignInState() {
        // This call is synchronous, is not added to o(), and has no result handler.
        p().S0()
    }

    fun signInUser(mCustomerLogin: CustomerLogin) {
        // show loading
        r()!!.a()
        // Success does not finish sign-in by itself; it continues into fetchCustomerInfo through
        // onUserSignInResponse.
        o().add(p().s(mCustomerLogin).subscribeOn(
            s().b()).observeOn(s().a()).subscribe(
            { response -> onUserSignInResponse(this, response) }, { e -> onUserSignInError(this, e) }
        ))
    }


    /**
     * Only onUserSignInResponse calls this, and only after p().C has received the session id.
     */
    private fun fetchCustomerInfo() {
        // show loading
        r()!!.a()
        o().add(p().X().subscribeOn(
            s().b()).observeOn(s().a()).subscribe(
            { response -> onCustomerInfoResponse(this, response) }, { e -> onCustomerInfoError(this, e) }
        ))
    }
    companion object {
        /**
         * Only onCustomerInfoError uses this tag, as its log label.
         */
        private val TAG = SignInPasswordViewModel::class.java.simpleName

        /**
         * The handlers are static and reach state only through the model argument.
         */
        private fun onResetPasswordResponse(
            model: SignInPasswordViewModel,
            response: ApiResponse<ResetPasswordResponse>
        ) {
            if (response.result != null && response.result!!.sent) {
                model.r()!!.e0()
            } else {
                model.r()!!.L0(R.string.response_error_sending_request_fail, null)
                model.r()!!.V()
            }
        }

        private fun onResetPasswordError(model: SignInPasswordViewModel, e: Throwable) {
            com.microsoft.clarity.uv.Logger.d(e)
            model.r()!!.L0(R.string.net_connection_error, null)
            model.r()!!.V()
        }

        private fun onCustomerInfoResponse(
            model: SignInPasswordViewModel,
            customerInfoResult: ApiResponse<CustomerInfo>
        ) {
            // A null result shows the customer-info error and calls V(); the success branch runs
            // the e1() chain and the entity save side by side.
            if (customerInfoResult.result != null) {
                model.p().p1(customerInfoResult.result as CustomerInfo?)
                model.r()!!.L0(R.string.success_login, null)
                // The payment side's token is kept before the sign-in is told, as the code step keeps it.
                val mobile = customerInfoResult.result!!.mobile
                val cards = customerInfoResult.result!!.bank_cards_count
                // Both the success and the error callback end in x(mobile, cards), so x runs even
                // if this fetch fails; u0 is called only for a non-null, non-empty token, so a
                // token of "" is skipped.
                model.o().add(model.p().e1().subscribeOn(model.s().b()).observeOn(model.s().a()).subscribe(
                    { tdc -> tdc.result?.token?.takeIf { it.isNotEmpty() }?.let { model.p().u0(it) }; model.r()?.x(mobile, cards) },
                    { model.r()?.x(mobile, cards) }))

                com.microsoft.clarity.uv.Logger.f(
                    "key_user_email", customerInfoResult.result!!.email
                )
                // A profile without customerID is not saved locally; the rest of the success
                // branch still runs.
                if (customerInfoResult.result!!.customerID != null) {
                    model.viewModelScope.launch{
                        val customerInfoEntity =
                            customerInfoResult.result!!.mapToCustomerInfoEntity()
                        model.saveCustomerInfoUseCase.e(customerInfoEntity)
                    }
                }
            } else {
                model.r()!!.L0(R.string.response_error_cant_get_customer_info, null)
                model.r()!!.V()
            }
        }

        private fun onCustomerInfoError(model: SignInPasswordViewModel, e: Throwable) {
            // The message is logged before the user is told, and the full throwable is logged
            // after.
            com.microsoft.clarity.uv.Logger.i(
                TAG, "Downloading customer info failed: " + e.message
            )
            model.r()!!.L0(R.string.response_error_cant_get_customer_info, null)
            model.r()!!.V()
            com.microsoft.clarity.uv.Logger.d(e)
        }

        private fun onMobileNumberResponse(
            model: SignInPasswordViewModel,
            recipientMobileNumberApiResponse: ApiResponse<Result>
        ) {
            // A present result is not enough: an error with a non-empty message sends the response
            // to the failure branch.
            if (recipientMobileNumberApiResponse.result != null && (recipientMobileNumberApiResponse.error == null || recipientMobileNumberApiResponse.error!!.message.isNullOrEmpty())) {
                // When status is false, no call on r() is made at all.
                if (recipientMobileNumberApiResponse.result!!.status) {
                    model.r()!!.Q()
                }
            } else {
                model.r()!!.V()
                model.r()!!.L0(R.string.response_fail_try_later, null)
            }
        }

        private fun onMobileNumberError(model: SignInPasswordViewModel, e: Throwable) {
            com.microsoft.clarity.uv.Logger.d(e)
            model.r()!!.V()
            // Unlike the reset-email error, this passes the throwable itself to L0.
            model.r()!!.L0(R.string.net_connection_error, e)
        }

        private fun onUserSignInResponse(
            model: SignInPasswordViewModel,
            signinResult: ApiResponse<CustomerLoginResponse>
        ) {
            // Same acceptance rule as the mobile-number check: a result, plus no error or an error
            // with an empty message.
            if (signinResult.result != null && (signinResult.error == null || signinResult.error!!.message.isNullOrEmpty())) {
                // Store the new session, then load the customer's profile
                model.p().C(signinResult.result!!.sessionId!!)
                GlobalScope.launch {
                    // The coroutine is not awaited, so fetchCustomerInfo below starts before this
                    // save completes.
                    model.saveSessionUseCase.b(signinResult.result!!.sessionId)

                }
                model.fetchCustomerInfo()
            } else {
                // The rejection path calls only N0, with no V() or L0 call.
                model.r()!!.N0()
            }
        }

        private fun onUserSignInError(model: SignInPasswordViewModel, e: Throwable) {
            com.microsoft.clarity.uv.Logger.d(e)
            // This is a transport failure, so r() gets the network-connection string instead of
            // N0.
            model.r()!!.V()
            model.r()!!.L0(R.string.net_connection_error, e)
        }
    }
}
