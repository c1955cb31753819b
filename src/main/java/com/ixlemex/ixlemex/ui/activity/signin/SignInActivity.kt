/*
 * Shows the sign-in screen from the activity_signin layout and names it for analytics from the
 * "from" extra that start() puts in the launching Intent. Launching through start() is what
 * supplies that extra; without it the screen counts as the plain login page.
 */
package com.ixlemex.ixlemex.ui.activity.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SignInActivity : Hilt_SignInActivity() {

    private var sourcePage: String? = null
    var viewsById: MutableMap<Int, View> = mutableMapOf()

    /**
     * Gives an empty string when the extra is absent or was put as null, so such launches take the
     * "login page" branch.
     */
    private fun getFromExtra(): String {
        return intent.getStringExtra(FROM) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin)
    }

    // No screen name while finishing or when continuing an earlier login
    override fun getScreenName(): String? {
        return if (!isFinishing)
            // Example: start(context, false, "profile") makes this return "login from profile
            // page".
            when (getFromExtra()) {
                "", null -> "login page"
                "continue login" -> null
                else -> "login from " + getFromExtra() + " page"
            } else null
    }

    companion object {
        private const val FROM_SIGN_UP = "from_sign_up"
        private const val FROM = "from"

        fun start(context: Context, fromSignUp: Boolean, from: String?) {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra(FROM_SIGN_UP, fromSignUp)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }
    }
}
