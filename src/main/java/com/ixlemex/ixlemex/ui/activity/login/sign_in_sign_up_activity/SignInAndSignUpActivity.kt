/*
 * Hosts a two-tab screen with sign-up and sign-in, shown in a view pager. `start` puts a sign-up
 * flag and a source label into the launching intent. onCreate sets the layout and then calls
 * setupViewPager, which reads those extras to pass the source to both fragments, build custom tab
 * views and choose the starting tab. Tab selections are logged as analytics events, and the screen
 * name reported for analytics comes from the same source label.
 */
package com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.login.GoogleLogin
import com.ixlemex.ixlemex.ui.activity.login.LoginFragment as SignInFragment
import com.ixlemex.ixlemex.i.a.c.b.SignUpFragment
import com.ixlemex.ixlemex.adapter.TabPagerAdapter as HomePagerAdapter
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInAndSignUpViewModel
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.microsoft.clarity.uv.Logger
import kotlinx.android.synthetic.main.activity_login_or_register.*

class SignInAndSignUpActivity : BaseActivity<SignInAndSignUpViewModel>(),
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * The keys "from_sign_up" and "from" must match the ones read by isFromSignUp and
         * getSource; a null from is read back later as an empty string.
         */
        fun start(context: Context, fromSignUp: Boolean, from: String?) {
            val intent = Intent(context, SignInAndSignUpActivity::class.java)
            intent.putExtra("from_sign_up", fromSignUp)
            intent.putExtra("from",from)
            context.startActivity(intent)
        }

        private var googleLogin: GoogleLogin? = null

        /**
         * The safe call makes this do nothing while googleLogin is null.
         */
        fun logout() {
            googleLogin?.logout()
        }

        /** Readies the page for the next sign-in, the last Google account signed out (the drawer's logout calls it). */
        fun prefetch() = logout()
    }

    private fun isFromSignUp(): Boolean {
        return intent.getBooleanExtra("from_sign_up", false)
    }

    private fun getSource(): String {
        // A missing or null extra becomes "", which getScreenName treats as the plain login page.
        return intent.getStringExtra("from") ?: ""
    }

    private fun setupViewPager() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val adapter = HomePagerAdapter(fragmentManager, this)

        // Sign-up is added first, so it sits at position 0 and sign-in at position 1;
        // setupViewPager's tab indices and onTabSelected both rely on this order.
        val bundle = Bundle()
        bundle.putString("source", getSource())
        adapter.addFragment(
            SignUpFragment::class.java.name,
            resources.getString(R.string.signUp),
            bundle
        )
        bundle.putString("source", getSource())
        adapter.addFragment(
            SignInFragment.newInstance()::class.java.name,
            resources.getString(R.string.login),
            bundle
        )

        view_pager.adapter = adapter
        // Position 1 is shown without animation, so the screen opens on sign-in before the flag
        // below may move the selection to sign-up.
        view_pager.setCurrentItem(1, false)

        // Tabs are created from the adapter's titles, so they must be bound after the adapter is
        // set and before setupTab replaces their views.
        tabs.setupWithViewPager(view_pager)

        tabs.addOnTabSelectedListener(this)

        if (!isFromSignUp()) {
            setupTab(0, false)
            setupTab(1, true)
        } else {
            setupTab(0, true)
            setupTab(1, false)

        }
    }


    // Replaces the tab's view with an inflated TextView that shows the tab's existing title; tab!!
    // throws if no tab exists at tabIndex.
    private fun setupTab(tabIndex: Int, selected: Boolean): TabLayout.Tab {
        val tab = tabs.getTabAt(tabIndex)

        val tabLayout = LayoutInflater.from(this).inflate(R.layout.tab_login_or_register, null) as TextView
        if (selected)
            tabLayout.isSelected = true

        tabLayout.text = tab!!.text
        tab.customView = tabLayout

        if (selected)
            tab.select()

        return tab
    }


    // Examples: source "" gives "login page", source "home" gives "login from home page", and
    // "continue login" gives null; a finishing activity also returns null.
    override fun getScreenName(): String? {
        if (!isFinishing) {
            // No screen name is reported when coming from "continue login"
            val name =
                if (getSource() != "")
                    if (getSource() != "continue login") "login from ${getSource()} page" else null
                else
                    "login page"




            return name
        }
        return null
    }


    override fun createViewModel(): SignInAndSignUpViewModel {
        // Keeps the created model in the field as well as returning it, so both hold the same
        // instance.
        mSignInAndSignUpViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(SignInAndSignUpViewModel::class.java)
        return mSignInAndSignUpViewModel
    }

    @javax.inject.Inject
    lateinit var mViewModelFactory: ViewModelFactory
    private lateinit var mSignInAndSignUpViewModel: SignInAndSignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()

        super.onCreate(savedInstanceState)

        // If inflating the main layout throws, a second layout is used; the code after this
        // reaches view_pager, tabs and waitingSsoLayout in whichever layout was set.
        try {
            setContentView(R.layout.activity_login_or_register)
        } catch (e: Exception) {
            setContentView(R.layout.activity_login_without_webview)
        }

        setToolbarTitle(getString(R.string.app_label))

        isFromSignUp()
        getSource()

        setupViewPager()
    }

    override fun onResume() {
        Logger.log()
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        Logger.log()
    }

    override fun onBackPressed() {
        // While the SSO waiting overlay is visible, Back hides it instead of leaving the screen.
        if (waitingSsoLayout.visibility == View.VISIBLE) {
            waitingSsoLayout.visibility = View.GONE
        } else super.onBackPressed()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        Logger.log()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 is sign-up, so it logs register_select; every other position logs
        // login_select. tab!! throws if the tab is null.
        if (tab!!.position == 0)
            analyticsScreen.logEvent("loginOrRegisterTabs", "tab_selection", "register_select")
        else
            analyticsScreen.logEvent("loginOrRegisterTabs", "tab_selection", "login_select")

    }

    private var source: String? = null
}
