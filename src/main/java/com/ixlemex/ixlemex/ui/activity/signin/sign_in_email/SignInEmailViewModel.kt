/*
 * Runs email and social sign-in as RxJava chains and reports each outcome through calls on r(). An
 * email sign-in either branches on the returned UserState or, for error code -31090, goes on to
 * fetchCustomerInfo. Social sign-in reaches the same customer fetch through onLoginSuccess.
 * fetchCustomerInfo stores the customer through p().p1 and only then calls requestTdcLoginToken,
 * so the token request always follows a successful customer fetch. Each subscription is handed to
 * o().add, and every callback reads r() with !!, so r() must be non-null whenever a reply arrives.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.fragment.app.FragmentActivity
import com.microsoft.clarity.hu.SignInEmailNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.SocialToken
import com.ixlemex.ixlemex.data.model.TDCLoginTokenResponseModel
import com.ixlemex.ixlemex.data.model.UserState
import com.ixlemex.ixlemex.data.model.Username
import com.ixlemex.ixlemex.data.model.login.GoogleLogin
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

@HiltViewModel
class SignInEmailViewModel @Inject constructor(dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider, eventTracker: EventTracker): BaseViewModel<SignInEmailNavigator>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Sends the username through p().n; a present result is read as UserState, and a missing
     * result falls through to the error-code mapping.
     */
    fun signInWithEmail(username: Username) {
        r()!!.a()

        o().add(
            p()
                .n(username)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ apiResponse: ApiResponse<*> ->
                    if (apiResponse.result != null) {
                        // The cast allows null, but the enclosing check has already ruled it out,
                        // so the !! on the next line does not throw.
                        val userState = apiResponse.result as UserState?
                        if (userState!!.isNewUser == true) {
                            r()!!.Z();
                        } else {
                            if (userState.isSetPassBefore == true) {
                                r()!!.d1();
                            } else {
                                r()!!.Z();
                            }
                        }
                        r()!!.Y()
                        // Tracks "register" when isNewUser is true and "login" otherwise, passing
                        // the username string as the email argument of trackAuthAction.
                        trackAuthAction(if (userState.isNewUser) "register" else "login", username.username)
                    } else {
                        // A reply that carries neither a result nor an error gets the generic
                        // try-later message.
                        if (apiResponse.error == null) {
                            r()!!.L0(R.string.response_fail_try_later, null);
                        } else {
                            // Known API error codes get their own message; -31090 continues with loading the customer info
                            when (apiResponse.error!!.code) {
                                -31003L -> r()!!.L0(R.string.response_error_invalid_parameter, null)
                                -31090L -> fetchCustomerInfo()
                                -31070L -> r()!!.L0(R.string.response_error_fail_to_send_otp, null)
                                else -> r()!!.L0(R.string.response_fail_try_later, null)
                            }
                        }
                        // -31090 skips V because fetchCustomerInfo carries the flow on, and its
                        // failure callbacks call V themselves; for example, error -31003 shows the
                        // invalid-parameter text and then reaches V here.
                        if (apiResponse.error?.code != -31090L) {
                            r()!!.V()
                        }
                    }
                },  { error: Throwable ->
                    Logger.d(error)
                    // Failures thrown by the chain itself land here instead of in the result or
                    // error branches, and all of them get the generic API-call message.
                    r()!!.L0(R.string.error_in_api_call, null)
                    r()!!.V()
                })
        )
    }

    /**
     * Called only from fetchCustomerInfo once the customer is stored. A non-empty token is saved
     * through p().u0, and r().u receives the customer's mobile and bank card count.
     */
    private fun requestTdcLoginToken(customer: CustomerInfo) {
        o().add(
            p()
                .e1()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    Logger.b(TAG, "TDC login token response received")
                    val token = (response.result as TDCLoginTokenResponseModel?)?.token
                    // An empty token counts as missing: nothing is stored and no success is shown,
                    // an error is shown instead.
                    if (token.isNullOrEmpty().not()) {
                        // isNullOrEmpty has already excluded null, so token!! cannot throw here.
                        p().u0(token!!)
                        r()!!.u(
                            customer.mobile,
                            customer.bank_cards_count
                        )
                        r()!!.L0(R.string.success_login, null)
                        r()!!.W()
                    } else {
                        // Reached for a null or empty token, including a reply that carries only
                        // an error; that error is logged as text.
                        Logger.b(TAG, "TDC login token response : {" + response.error + "} ")
                        r()!!.L0(R.string.error_in_api_call, null)
                        r()!!.W()
                        r()!!.V()
                    }
                }) { error ->
                    Logger.b(TAG, "TDC login token response : {" + error.message + "} ")
                    r()!!.L0(R.string.error_in_api_call, null)
                    r()!!.W()
                    r()!!.V()
                }
        )
    }

    /**
     * Loads CustomerInfo through p().X; its callers are the -31090 branch of signInWithEmail and
     * onLoginSuccess, so the email and social paths meet here.
     */
    private fun fetchCustomerInfo() {
        o().add(
            p()
                .X()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ apiResponse: ApiResponse<*> ->
                    if (apiResponse.result != null) {
                        // The analytics call below passes isFirst false, and this is the only
                        // caller of trackCustomerInfoEvent, so trackSignInEvent takes its second
                        // branch on every path in this class.
                        val customerInfo = apiResponse.result as CustomerInfo?

                        trackCustomerInfoEvent(
                            false,
                            customerInfo!!.firstName,
                            customerInfo.lastName,
                            null,
                            customerInfo.email,
                            customerInfo.credit.toString(),
                            customerInfo.bank_cards_count.toString(),
                            "email"
                        )

                        // The customer is stored before the token request, and its email is also
                        // passed to Logger.f under key_user_email.
                        p().p1(customerInfo)
                        Logger.f("key_user_email", customerInfo.email)
                        requestTdcLoginToken(customerInfo)

                    } else {
                        r()!!.L0(R.string.error_in_api_call, null)
                        r()!!.V()
                    }
                }) { e: Throwable ->
                    Logger.i(TAG, "Downloading customer info failed: " + e.message)
                    // Unlike the null-result branch, this path also calls W and passes the
                    // throwable to L0.
                    r()!!.L0(R.string.get_customer_info_error, e)
                    r()!!.W()
                    r()!!.V()
                    Logger.d(e)
                }
        )
    }

    /**
     * Builds a GoogleLogin from the activity and listener plus p() and q(); it starts no request
     * itself.
     */
    fun createGoogleLogin(fragment: FragmentActivity,
                          interactionListener: GoogleLogin.InteractionListener): GoogleLogin {
        return GoogleLogin(
            fragment, interactionListener,
            p(), q()
        )
    }

    /**
     * Called after a social sign-in succeeds: r().i0 runs first, then the customer fetch starts,
     * and the method name is tracked under "actions" and "login".
     */
    fun onLoginSuccess(method: String?) {
        r()!!.i0()
        fetchCustomerInfo()
        q().B("actions", "login", method)
    }

    fun clearAnalytics() {
        q().l()
    }

    /**
     * Sends the profile fields to q().m with the fixed source "email-auth_page", then forwards the
     * same fields to trackSignInEvent; credit and the bank card count arrive already converted to
     * strings.
     */
    private fun trackCustomerInfoEvent(
        isFirst: Boolean,
        first_name: String?,
        last_name: String?,
        national_code: String?,
        email: String?,
        credit: String,
        bank_cards_count: String,
        method: String
    ) {
        val source = "email-auth_page"
        q().m(
            first_name,
            last_name,
            national_code,
            email,
            isFirst,
            source,
            credit,
            bank_cards_count,
            ""
        )
        trackSignInEvent(
            isFirst,
            first_name,
            last_name,
            email,
            method
        )
    }

    // Reports the sign-in to AdTrace; the event token depends on isFirst
    private fun trackSignInEvent(isFirst: Boolean, first_name: String?, last_name: String?, email: String?, method: String) =
        if (isFirst) {
            val event = AdTraceEvent("9u3m32")
            // Null fields appear as the text null in the template, so firstName A with no last
            // name gives first_name:A,last_name:null and so on.
            event.setEventValue("first_name:$first_name,last_name:$last_name,email:$email,login_method:$method")
            AdTrace.trackEvent(event)
        }
        else {
            val event = AdTraceEvent("yqowx3")
            event.setEventValue("first_name:$first_name,last_name:$last_name,email:$email,login_method:$method")
            AdTrace.trackEvent(event)
        }

    /**
     * Passes null as the first argument, followed by the username as the email and the action
     * string, to q().p.
     */
    private fun trackAuthAction(action: String, email: String) =
        q().p(
            null,
            email,
            action
        )

    /**
     * The provider name is matched to "google" ignoring case. For google the token fills the first
     * SocialToken slot and the email is sent; for any other name the token fills the second slot
     * and the email is replaced by null. A reply with neither a result nor an error triggers
     * nothing.
     */
    fun socialSignIn(name: String, accessToken: String?, email:String?) {
        o().add(
            p().j(
                name,
                if (name.equals("google", true)) SocialToken(accessToken, null) else SocialToken(
                    null, accessToken),
                if (name.equals("google", true)) email else null
            )
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response ->
                        if (response.result != null) {
                            onLoginSuccess(name)
                        } else if (response.error != null) {
                            showSocialLoginError(name)
                        }
                    }
                ) { error: Throwable ->
                    Logger.d(error)
                    showSocialLoginError(name)
                }
        )
    }

    /**
     * This check is exact, so only lowercase "google" selects the Google message, and any other
     * name gets the Facebook message.
     */
    private fun showSocialLoginError(provider: String) {
        r()!!.L0(
            if (provider == "google") R.string.error_in_google_login else R.string.error_in_facebook_login,
            null
        )
        r()!!.Y()
        r()!!.W()
    }

    fun clearLoginState() {
        p().S0()
    }

    companion object {
        /**
         * Used as the log tag in the token and customer-info logs.
         */
        private val TAG = SignInEmailViewModel::class.java.simpleName
    }

}
