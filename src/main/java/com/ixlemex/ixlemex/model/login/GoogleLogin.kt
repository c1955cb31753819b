/*
 * Runs Google sign-in through a GoogleApiClient that requests email, profile, a server auth code
 * and an ID token, then checks the account against the backend. A click either resolves a stored
 * connection failure or, when the client is neither connecting nor connected, shows the auth
 * dialog and asks the listener to start the sign-in activity. The result comes back through
 * handleSignInResult, which sends the ID token to checkSocialConnectAccessInfo; the listener then
 * either finishes login or receives the token and auth code. Every failure path goes through
 * handleLoginFailure, which also resets the button and closes the dialog.
 */
package com.ixlemex.ixlemex.model.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.Api.DealFetchers
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.SocialToken
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils

internal class GoogleLogin(
    private val activity: Activity,
    private val interactionListener: InteractionListener,
    private val dataRepository: DataRepository,
    private val eventTracker: EventTracker
) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private var mGoogleApiClient: GoogleApiClient? = null
    private var mGoogleConnectionResult: ConnectionResult? = null
    /* A flag indicating that a PendingIntent is in progress and prevents
	   us from starting further intents.*/
    private var mGoogleIntentInProgress: Boolean = false
    /**
     * Set by the first click and never cleared, so later connection failures are resolved at once
     * instead of waiting for another click.
     */
    private var mGoogleLoginClicked: Boolean = false


    init {
        init()
    }

    private fun init() {
        // Initialize google information
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()

        mGoogleApiClient = GoogleApiClient.Builder(activity)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
    }

    fun handleLoginButtonClick() {
        // Clicked, flip flag and check credentials
        mGoogleLoginClicked = true
        // Nothing happens while the client is connecting, or when it is already connected with no
        // stored failure, so a click acts only on a pending failure or a missing connection.
        if (!mGoogleApiClient!!.isConnecting()) {
            if (mGoogleConnectionResult != null) {
                resolveSignInError()
            } else if (!mGoogleApiClient!!.isConnected()) {
                interactionListener.showAuthDialog()
                val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
                interactionListener.startGoogleSignInActivity(signInIntent)
            }
        }
    }

    /**
     * Only failures that have a resolution are acted on. The in-progress flag, set first, stops
     * onConnectionFailed from replacing the stored result while the resolution screen runs; if the
     * intent cannot be sent, the flag is cleared and the client reconnects, which can report a new
     * failure.
     */
    private fun resolveSignInError() {
        Logger.trace()
        if (mGoogleConnectionResult!!.hasResolution()) {
            // Try to resolve the error based on the user's current state
            try {
                mGoogleIntentInProgress = true
                mGoogleConnectionResult!!.startResolutionForResult(activity, RC_GOOGLE_LOGIN)
            } catch (e: IntentSender.SendIntentException) {
                // The intent was canceled before it was sent, return to the default state.
                mGoogleIntentInProgress = false
                mGoogleApiClient!!.connect()
            }

        }
    }

    /**
     * -------------------------------------------------------------
     * Connection Methods
     * -------------------------------------------------------------
     */
    override fun onConnected(bundle: Bundle?) {
        // Connected to Google Play services
        Logger.trace()
    }

    override fun onConnectionSuspended(i: Int) {
        Logger.trace()
    }

    /**
     * Success needs a non-null result, isSuccess and a non-null account, so a null intent or a
     * cancelled sign-in takes the failure path. Only whether each token is present is logged, not
     * its value.
     */
    fun handleSignInResult(data: Intent?) {
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        Logger.log("result: ${result?.isSuccess}")
        var acct: GoogleSignInAccount? = null
        if (result != null) {
            acct = result.signInAccount
        }
        if (result != null && result.isSuccess && acct != null) {
            Logger.debug(TAG, "token: " + (acct.getIdToken() != null))
            Logger.debug(TAG, "getServerAuthCode: " + (acct.getServerAuthCode() != null))
            checkCustomerHasSocialConnectAccessInfo(acct.getIdToken(), acct.getServerAuthCode())
        } else {
            Logger.debug(TAG, "result: $result")
            Logger.debug(TAG, "google status message: " + result?.status?.statusMessage)
            handleLoginFailure("Google rejected!")
        }
    }

    /**
     * Success is tracked as soon as Google returns an account, before the backend answers. The
     * backend is asked with the ID token alone; a false status passes both token and auth code to
     * the listener, a true status calls handleGoogleLoginSuccess, and a thrown error goes to
     * handleLoginFailure.
     */
    private fun checkCustomerHasSocialConnectAccessInfo(token: String, authCode: String) {
        Logger.debug(TAG, "checking customer has social connect access info ....")
        eventTracker.trackGoogleLogin("success")
        DealFetchers.Fetchers.AuthApi.checkSocialConnectAccessInfo(
            dataRepository,
            "google",
            SocialToken(token, null),
            { result: Result ->
                Logger.trace()
                if (!result.status) interactionListener.sendSocialConnectAccessInfo(
                    "google",
                    token,
                    authCode
                ) else interactionListener.handleGoogleLoginSuccess()
            },
            { tr: Throwable ->
                Logger.logException(tr)
                handleLoginFailure("Failed to login with google: ${tr.message}")
            }
        )
    }

    /**
     * Logs and tracks the failure, shows the Google login error message, then resets the button
     * and dismisses the auth dialog so another attempt can start.
     */
    private fun handleLoginFailure(message: String) {
        Logger.error(TAG, message)
        eventTracker.trackGoogleLogin("failed")
        MessageUtils.showMessage(activity, R.string.error_in_google_login)
        interactionListener.resetLoginButtonStatus()
        interactionListener.dismissAuthDialog()
    }

    /**
     * Failures reported while a resolution is in progress are ignored; otherwise the result is
     * kept for the next click, or resolved now if a click has already happened.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        Logger.trace()
        if (!mGoogleIntentInProgress) {
            mGoogleConnectionResult = result

            if (mGoogleLoginClicked) {
                resolveSignInError()
            }
        }
    }

    /**
     * Returns quietly when there is no client. Exceptions from disconnect() are logged and not rethrown.
     */
    fun logout() {
        if (mGoogleApiClient == null) return
        try {
            Logger.debug(TAG, "googleLogout() disconnected status" + mGoogleApiClient!!.isConnected())
            mGoogleApiClient!!.disconnect()
            Logger.debug(TAG, "disconnected")
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    interface InteractionListener {

        fun startGoogleSignInActivity(intent: Intent)

        fun handleGoogleLoginSuccess()

        fun resetLoginButtonStatus()

        fun showAuthDialog()

        fun dismissAuthDialog()

        fun sendSocialConnectAccessInfo(type: String, token: String, auth_code: String)
    }

    companion object {
        private val TAG = GoogleLogin::class.java.simpleName
        /**
         * Request code sent with the resolution intent, so the host activity can recognise that
         * result.
         */
        private const val RC_GOOGLE_LOGIN = 1
    }

}
