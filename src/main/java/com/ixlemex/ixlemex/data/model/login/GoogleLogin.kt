/*
 * Runs Google sign-in for an activity and turns the result into a login through a repository
 * request. Construction builds a GoogleApiClient whose sign-in options ask for email, profile, an
 * ID token and a server auth code. A button click either resolves a stored connection failure or
 * gives the sign-in intent to the listener to launch. The caller then passes the returned intent
 * to handleSignInResult. A successful account's ID token goes to the request, whose status chooses
 * between two listener calls, and every failure path ends in handleLoginFailure.
 */
package com.ixlemex.ixlemex.data.model.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.SocialToken

class GoogleLogin(
    private val activity: Activity,
    private val interactionListener: InteractionListener,
    private val dataRepository: b,
    private val eventTracker: EventTracker
) :
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * A flag indicating that a PendingIntent is in progress and prevents us
     * from starting further intents.
     */
    private var mGoogleIntentInProgress: Boolean = false

    /**
     * Track whether the sign-in button has been clicked so that we know to resolve
     * all issues preventing sign-in without waiting.
     */
    private var mGoogleLoginClicked: Boolean = false

    /**
     * Store the connection result from onConnectionFailed callbacks so that we can
     * resolve them when the user clicks sign-in.
     */
    private var mGoogleConnectionResult: ConnectionResult? = null
    /**
     * Assigned in init, so every !! use after construction relies on it being non-null; only
     * logout guards it with a safe call.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    /**
     * These are UI hooks: showAuthDialog and dismissAuthDialog bracket the sign-in screen, and
     * resetLoginButtonStatus runs on every failure.
     */
    interface InteractionListener {
        fun dismissAuthDialog()
        fun resetLoginButtonStatus()
        fun showAuthDialog()
        fun sendSocialConnectAccessInfo(
            source: String,
            token: String?,
            authorizationCode: String?
        )

        fun handleGoogleLoginSuccess()
        fun startGoogleSignInActivity(signInIntent: Intent)
    }

    companion object {
        /* Request code used to start the sign-in resolution */
        private const val RC_GOOGLE_LOGIN = 1

        private val TAG = GoogleLogin::class.java.simpleName
    }

    init {
        initGoogleApiClient()
    }

    private fun initGoogleApiClient() {
        // The server auth code and ID token asked for here are what handleSignInResult later reads
        // off the account and forwards.
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .build()

        mGoogleApiClient = GoogleApiClient.Builder(activity)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

    }

    /**
     * The ID token arrives as accessToken and is the only token placed in SocialToken. The server
     * auth code is held back and passed on, with the token, only when the result's status is
     * false. Any other status, true included, goes to handleGoogleLoginSuccess.
     */
    private fun checkCustomerHasSocialConnectAccessInfo(accessToken: String?, serverAuthCode: String?) {
        Logger.a(TAG, "checking customer has social connect access info ....")

        eventTracker.C("success")
        val socialToken = SocialToken(accessToken, null)
        com.microsoft.clarity.qo.LegacyApiRequests.a_3.a(
            dataRepository,
            "google",
            socialToken,
            { result ->
                Logger.e()
                when (result.status) {
                    false -> interactionListener.sendSocialConnectAccessInfo(
                        "google",
                        accessToken,
                        serverAuthCode
                    )
                    else -> interactionListener.handleGoogleLoginSuccess()
                }
            },
            { throwable ->
                Logger.d(throwable)
                handleLoginFailure("Failed to login with google: ${throwable.message}")
            }
        )
    }

    /**
     * Shared end of each failure path: it records the failed event, shows the error string, resets
     * the button and closes the dialog.
     */
    private fun handleLoginFailure(errorDetail: String) {
        Logger.i(TAG, errorDetail)

        eventTracker.C("failed")
        MessageUtils.a.c(activity, R.string.error_in_google_login)
        interactionListener.resetLoginButtonStatus()
        interactionListener.dismissAuthDialog()
    }

    /**
     * Requires mGoogleConnectionResult to be non-null, which both callers ensure. Setting
     * mGoogleIntentInProgress before starting the resolution makes onConnectionFailed ignore
     * failures in the meantime. If the intent cannot be sent, the flag is cleared and the client
     * reconnects so that a new failure can be stored.
     */
    private fun resolveSignInError() {
        Logger.e()
        if (mGoogleConnectionResult!!.hasResolution()) {
            try {
                mGoogleIntentInProgress = true
                mGoogleConnectionResult!!.startResolutionForResult(activity, RC_GOOGLE_LOGIN)
            } catch (e: IntentSender.SendIntentException) {
                mGoogleIntentInProgress = false
                mGoogleApiClient!!.connect()
            }
        }

    }

    /**
     * While the client is connecting the click does nothing visible, but mGoogleLoginClicked still
     * becomes true, so a failure reported later is resolved at once. A client that is already
     * connected with no stored failure also does nothing.
     */
    fun handleLoginButtonClick() {
        mGoogleLoginClicked = true
        if (!mGoogleApiClient!!.isConnecting()) {
            if (mGoogleConnectionResult != null) {
                // resolve unresolved issues in the Google client
                resolveSignInError()
            } else if (!mGoogleApiClient!!.isConnected()) {
                interactionListener.showAuthDialog()
                val signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient!!)
                interactionListener.startGoogleSignInActivity(signInIntent)
            }
        }

    }

    override fun onConnected(bundle: Bundle?) {
        Logger.e()
    }


    /**
     * Failures arriving during a resolution are dropped. Otherwise the newest one replaces any
     * stored result and is resolved immediately only if the button was already clicked.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        Logger.e()
        if (!mGoogleIntentInProgress) {
            mGoogleConnectionResult = result
            if (mGoogleLoginClicked) {
                resolveSignInError()
            }
        }
    }

    override fun onConnectionSuspended(i: Int) {
        Logger.e()
    }

    /**
     * Expects the intent from the activity launched through startGoogleSignInActivity; a null
     * intent throws at the !! below before any failure handling runs.
     */
    fun handleSignInResult(data: Intent?) {
        // Google's sign-in screen has answered: the progress dialog shown before it closes.
        interactionListener.dismissAuthDialog()
        val result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
        Logger.e("result: ${result?.isSuccess()}")
        val acct = result?.getSignInAccount()
        // Only a non-null result with isSuccess() true and an account present counts as success;
        // everything else takes the failure path.
        if (result != null &&
            result.isSuccess() &&
            acct != null
        ) {
            Logger.a(TAG, "token received: ${acct.getIdToken() != null}")
            Logger.a(TAG, "getServerAuthCode received: ${acct.getServerAuthCode() != null}")
            // A successful account without an ID token still reaches the check, with null wrapped
            // in SocialToken; only the log line above shows it.
            checkCustomerHasSocialConnectAccessInfo(acct.getIdToken(), acct.getServerAuthCode())
        } else {
            Logger.a(TAG, "result: $result")
            Logger.a(
                TAG,
                "google status message: ${result?.getStatus()?.getStatusMessage() ?: "null"}"
            )
            handleLoginFailure("Google rejected!")
        }
    }

    fun logout() {

        // Exceptions from disconnect are logged and swallowed rather than passed to the caller.
        mGoogleApiClient?.let {
            try {
                Logger.a(TAG, "googleLogout() disconnected status" + it.isConnected())
                it.disconnect()
                Logger.a(TAG, "disconnected")
            } catch (e: Exception) {
                Logger.d(e)
            }
        }
    }
}
