/*
 * Drives the mobile sign-in screen. checkUser sends the username in a reactive request and picks a
 * callback on r() from the flags in the returned user state, or from the error code when there is
 * no result. One error code starts a customer-info request instead of showing a message. That
 * request's success stores the info, sends analytics and finishes with X(). Social login builds a
 * token whose slot depends on the provider name and, on success, reuses the same customer-info
 * request. Each subscription is handed to o().add before its callbacks run on s().a().
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_mobile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.ku.SignInMobileNavigator
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.SocialToken
import com.ixlemex.ixlemex.data.model.UserState
import com.ixlemex.ixlemex.data.model.Username
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

/**
 * Constructor arguments go straight to the base class; the only state of its own is the companion
 * tag.
 */
@HiltViewModel
class SignInMobileViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
) : BaseViewModel<SignInMobileNavigator>(dataRepository , schedulerProvider, eventTracker) {

    /**
     * Both outcomes end in a call on r(), except one error code that hands control to
     * fetchCustomerInfo.
     */
    fun checkUser(username: Username) {
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(r()!!, null, 1, null)
        o().add(
            p().n(username)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    handleCheckUserResponse(username, response)
                }, { throwable ->
                    handleCheckUserError(throwable)
                })
        )
    }

    private fun handleCheckUserResponse(username: Username, response: ApiResponse<*>) {
        if (response.result != null) {
            val user = response.result as UserState
            // Order matters: isNewUser is tested first, so a user with both flags true gets
            // Q0(true), not Y0. A user with neither flag gets Q0(false).
            when {
                user.isNewUser -> r()!!.Q0(true)
                user.isSetPassBefore -> r()!!.Y0(user.isEnableLoginWithOtp)
                else -> r()!!.Q0(false)
            }
            // The action depends on isNewUser alone, so a returning user who was sent to Y0 is
            // still tracked as "login".
            trackLoginAction(if (user.isNewUser) "register" else "login", username.username)
            r()!!.Y()
        } else {
            // A null error gets the same generic retry message as any unlisted code.
            when {
                response.error == null -> r()!!.L0(R.string.response_fail_try_later, null)
                response.error!!.code == -31003L -> r()!!.L0(R.string.response_error_invalid_parameter, null)
                // No message is shown here; the customer-info handlers decide what the screen
                // shows and end the wait.
                response.error!!.code == -31090L -> fetchCustomerInfo()
                response.error!!.code == -31070L -> {
                    r()!!.L0(R.string.response_error_fail_to_send_otp, null)
                }
                response.error!!.code == -31072L -> {
                    r()!!.L0(R.string.response_max_otp_sent, null)
                }
                else -> r()!!.L0(R.string.response_fail_try_later, null)
            }
            // This runs after every error branch except the code that starts the customer info
            // fetch, whose result ends the wait.
            if (response.error?.code != -31090L) r()!!.V()
        }
    }

    /**
     * Stream failures are logged and reported with a different message from the one used for
     * server error codes.
     */
    private fun handleCheckUserError(throwable: Throwable) {
        Logger.d(throwable)
        r()!!.L0(R.string.error_in_api_call, null)
        r()!!.V()
    }

    private fun trackLoginEvent(
        isNewUser: Boolean,
        firstName: String,
        lastName: String,
        mobile: String,
        loginMethod: String?
    ) {
        // The event id depends only on isNewUser. The value packs four fields into one
        // comma-separated key:value string, so a null loginMethod is written as the text null.
        val eventId = if (isNewUser) "9u3m32" else "yqowx3"
        AdTrace.trackEvent(AdTraceEvent(eventId).apply {
            setEventValue(
                "first_name:$firstName,last_name:$lastName,mobile:$mobile,login_method:$loginMethod"
            )
        })
    }

    /**
     * Shared by the mobile path (error -31090) and the social path, and it repeats the a_3.a call
     * made in checkUser before subscribing.
     */
    private fun fetchCustomerInfo() {
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(r()!!, null, 1, null)
        o().add(
            p().X()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    handleCustomerInfoResponse(response)
                }, { throwable ->
                    handleCustomerInfoError(throwable)
                })
        )
    }

    /**
     * Success always reports isNewUser as false and sends empty strings for email and login method
     * to analytics. The email is only logged, below.
     */
    private fun handleCustomerInfoResponse(response: ApiResponse<*>) {
        if (response.result != null) {
            r()!!.L0(R.string.success_login, null)
            sendLoginAnalytics(
                false,
                (response.result as CustomerInfo).firstName,
                (response.result as CustomerInfo).lastName,
                (response.result as CustomerInfo).mobile,
                "",
                (response.result as CustomerInfo).credit.toString(),
                (response.result as CustomerInfo).bank_cards_count.toString(),
                ""
            )
            p().p1(response.result as CustomerInfo)
            Logger.f("key_user_email", (response.result as CustomerInfo).email)
            // X() runs only after the info is passed to p1 and logged; the failure branch ends
            // with V() instead.
            r()!!.X()
        } else {
            r()!!.L0(R.string.error_in_api_call, null)
            r()!!.V()
        }
    }

    /**
     * Unlike the other error handlers, this one passes the throwable along with the message; the
     * safe call keeps a null throwable from failing the log line.
     */
    private fun handleCustomerInfoError(throwable: Throwable?) {
        Logger.i(TAG, "Downloading customer info failed: " + throwable?.message)
        r()!!.L0(R.string.get_customer_info_error, throwable)
        r()!!.V()
        Logger.d(throwable)
    }

    /**
     * The provider name is passed to EventTracker.B together with "actions" and "login".
     */
    fun onSocialLoginSuccess(name: String) {
        fetchCustomerInfo()
        com.microsoft.clarity.dp.EventTracker.B(q(), "actions", "login", name, null, 8, null)
    }

    /**
     * Sends one login to two trackers: q().m gets a fixed page name and a null method replaced by
     * "", while trackLoginEvent gets the method unchanged.
     */
    private fun sendLoginAnalytics(
        isNewUser: Boolean,
        firstName: String,
        lastName: String,
        mobile: String,
        email: String,
        credit: String,
        bankCardsCount: String,
        loginMethod: String?
    ) {
        q().m(
            firstName,
            lastName,
            mobile,
            email,
            isNewUser,
            "mobile-auth_page",
            credit,
            bankCardsCount,
            loginMethod ?: ""
        )
        trackLoginEvent(
            isNewUser = isNewUser,
            firstName = firstName,
            lastName = lastName,
            mobile = mobile,
            loginMethod = loginMethod
        )
    }

    private fun trackLoginAction(action: String, username: String) {
        q().p(username, null, action)
    }

    fun trackScreenView() {
        q().q()
    }

    /**
     * For a name equal to google in any letter case, the access token fills the first SocialToken
     * slot and idToken is sent. Any other name fills the second slot and drops idToken. Example:
     * "Google" gives SocialToken(accessToken, null) plus idToken.
     */
    fun loginWithSocial(name: String, accessToken: String?, idToken: String?) {
        val token = if (name.equals("google", true)) {
            SocialToken(accessToken, null)
        } else {
            SocialToken(null, accessToken)
        }
        val finalIdToken = if (name.equals("google", true)) idToken else null

        o().add(
            p().j(name, token, finalIdToken)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    handleSocialLoginResponse(name, response)
                }, { throwable ->
                    handleSocialLoginError(name, throwable)
                })
        )
    }

    /**
     * A result continues to the customer-info request; only a non-null error reports failure.
     */
    private fun handleSocialLoginResponse(name: String, response: ApiResponse<*>) {
        if (response.result != null) {
            onSocialLoginSuccess(name)
        } else if (response.error != null) {
            showSocialLoginError(name)
        }
    }

    private fun handleSocialLoginError(name: String, throwable: Throwable) {
        Logger.d(throwable)
        showSocialLoginError(name)
    }

    /**
     * Only the exact lowercase name google selects the Google message; any other name, including
     * "Google", gets the Facebook text, and both end with Y().
     */
    private fun showSocialLoginError(name: String) {
        r()!!.L0(
            if (name == "google") R.string.error_in_google_login else R.string.error_in_facebook_login,
            null
        )
        r()!!.Y()
    }

    /**
     * Tag used in the customer-info failure log line.
     */
    companion object {
        private val TAG = SignInMobileViewModel::class.java.simpleName
    }
}
