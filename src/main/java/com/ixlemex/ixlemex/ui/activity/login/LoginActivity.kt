/*
 * Hosts the login fragment under a titled toolbar and derives the analytics screen name from the
 * "from" extra that start puts in the Intent. onCreate reads that extra, inflates a layout, sets
 * the title and places a LoginFragment into the container. Back presses first hide the SSO waiting
 * overlay before leaving the screen. The companion holds a shared GoogleLogin, which logout uses
 * when it is set.
 */
package com.ixlemex.ixlemex.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.login.GoogleLogin
import com.microsoft.clarity.uv.Logger as AppUtils

class LoginActivity : BaseActivity() {

    private var fromPage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.trace()
        super.onCreate(savedInstanceState)
        fromPage = intent.getStringExtra("from")
        // If the main layout fails to inflate, the variant without a web view is used instead.
        // Either layout must provide the container and waitingSsoLayout ids, because later code
        // looks them up.
        try {
            setContentView(R.layout.activity_login)
        } catch (ex: Exception) {
            setContentView(R.layout.activity_login_without_webview)
        }

        val toolbarTitle = getString(R.string.log_in)

        setToolbarTitle(toolbarTitle)

        showLoginFragment()

    }

    private fun showLoginFragment() {
        AppUtils.trace()
        val loginFragment = LoginFragment.newInstance("continue login")
        val ft = this.supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, loginFragment)
        ft.commit()
    }

    /**
     * Examples: from null or "" gives "login page", "continue login" gives no name, "basket" gives
     * "login from basket page", and a finishing activity always gives null.
     */
    override fun getScreenName(): String? {
        return if (!isFinishing()) {
            if (fromPage == null || fromPage == "") "login page"
            else if ("continue login" == fromPage) null else "login from " + fromPage + " page"
        } else {
            null
        }
    }

    override fun onResume() {
        AppUtils.trace()
        // Forces the options menu to be rebuilt each time the screen comes back to the foreground.
        invalidateOptionsMenu()
        super.onResume()
    }

    /**
     * While the SSO waiting overlay is visible, back only hides it and keeps the user on this
     * screen.
     */
    override fun onBackPressed() {
        val waitingSsoLayout = findViewById<RelativeLayout>(R.id.waitingSsoLayout)
        if (waitingSsoLayout.getVisibility() == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.waitingSsoLayout).setVisibility(View.GONE)
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        private var googleLogin: GoogleLogin? = null

        fun start(context: Context, from: String? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        /**
         * Does nothing when no GoogleLogin is held.
         */
        fun logout() {
            if (googleLogin != null) {
                googleLogin!!.logout()
            }
        }
    }
}
