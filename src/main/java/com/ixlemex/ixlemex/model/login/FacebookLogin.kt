/*
 * Drives login through the Facebook SDK's login button: setup asks for the email permission,
 * styles the button and creates a callback manager and an access token tracker. A click on the
 * app's own control is forwarded to the native button, and the host activity must pass its
 * activity results to handleSignInResult. Each new non-null token is sent to the listener until
 * stopTracking is called, which relies on the setup done at construction.
 */
package com.ixlemex.ixlemex.model.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils

internal class FacebookLogin(
    private val activity: Activity,
    private val nativeLoginButton: LoginButton,
    private val interactionListener: InteractionListener
) {
    private var callbackManager: CallbackManager? = null
    private var accessTokenTracker: AccessTokenTracker? = null

    init {
        init()
    }

    private fun init() {
        callbackManager = CallbackManager.Factory.create()
        nativeLoginButton.setReadPermissions(listOf("email"))
        nativeLoginButton.setBackgroundResource(R.drawable.dark_blue_button)
        nativeLoginButton.setCompoundDrawablesWithIntrinsicBounds(
            ViewUtils.getDrawable(activity, R.drawable.facebook),
            null,
            null,
            null
        )

        accessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
                onAccessTokenChange(currentAccessToken)
            }
        }
    }

    fun handleLoginButtonClick() {
        nativeLoginButton.performClick()
    }

    /**
     * A null token, as after logout, is ignored; otherwise the token goes out with the type
     * facebook and an empty auth code.
     */
    private fun onAccessTokenChange(accessToken: AccessToken?) {
        if (accessToken != null) {
            interactionListener.sendSocialConnectAccessInfo("facebook", accessToken.token, "")
        }
    }

    fun handleSignInResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        callbackManager!!.onActivityResult(requestCode, resultCode, intent)
    }

    fun stopTracking() {
        accessTokenTracker!!.stopTracking()
    }

    interface InteractionListener {
        fun sendSocialConnectAccessInfo(type: String, token: String?, auth_code: String?)
    }
}
