/*
 * Lets the user choose between continuing as a guest and logging in before checkout, each on its
 * own tab. A ViewPager holds GuestFragment at position 0 and LoginFragment at position 1, and a
 * TabLayout is bound to it with custom tab views. The login tab is shown first. Tab selections are
 * logged to analytics through this class's TabLayout listener. The fragments report back through
 * LoginListener and GuestListener. Each path sets an OK result whose "login mode" extra is "login"
 * or "guest" and then opens CheckoutActivity with a flag, false after login and true for a guest.
 * Setup must run in the order adapter, current item, tab binding, then custom tab views, because
 * binding rebuilds the tabs from the adapter titles.
 */
package com.ixlemex.ixlemex.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.TabPagerAdapter as LoginPagerAdapter
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import com.ixlemex.ixlemex.ui.activity.basket.checkout.CheckoutActivity
import com.microsoft.clarity.uv.Logger as AppUtils

@AndroidEntryPoint(BaseActivity::class)
class LoginOrGuestActivity : Hilt_LoginOrGuestActivity(), TabLayout.OnTabSelectedListener, LoginFragment.LoginListener,
    GuestFragment.GuestListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_or_guest)

        setupListeners()
    }

    fun setupListeners() {
        setupViewPager()

        findViewById<ImageView>(R.id.closeBtn).setOnClickListener { finish() }
    }

    private fun setupViewPager() {
        val adapter = LoginPagerAdapter(supportFragmentManager, this)

        // Only the login fragment receives these arguments, telling it the user came from the
        // basket.
        val args = Bundle()
        args.putString("from", "basket")
        adapter.addFragment(
            GuestFragment::class.java.name,
            resources.getString(R.string.guest_tab_title)
        )
        adapter.addFragment(
            LoginFragment::class.java.name,
            resources.getString(R.string.login_tab_title),
            args
        )

        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // Index 1 is the login page because it was added second; false switches without a scroll
        // animation.
        findViewById<ViewPager>(R.id.view_pager).setCurrentItem(1, false)

        // setupWithViewPager recreates the tabs from the adapter's titles, so the custom views
        // from createTab must be applied after this call, not before.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(this)

        createTab(0, false)
        createTab(1, true)
    }

    /**
     * Replaces the tab's default view with an inflated TextView carrying the same title. For the
     * selected tab it marks the text selected so its selected-state styling applies, then selects
     * the tab. The tab at position must already exist.
     */
    private fun createTab(
        position: Int,
        isSelected: Boolean
    ): TabLayout.Tab {
        val tab = findViewById<TabLayout>(R.id.tabs).getTabAt(position)
        val textView = LayoutInflater.from(this)
            .inflate(com.ixlemex.ixlemex.R.layout.tab_login_or_guest, null) as TextView
        if (isSelected) {
            textView.isSelected = true
        }

        textView.text = tab!!.text
        tab.setCustomView(textView)
        if (isSelected) {
            tab.select()
        }

        return tab
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        AppUtils.trace()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        AppUtils.trace()
    }

    /**
     * Called after the listener is registered in setupViewPager. Position 0 logs the label
     * customer_select and any other position logs guest_select.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab!!.position == 0)
            getAnalytics().logEvent("loginOrGuestTabs", "tab_selection", "customer_select")
        else
            getAnalytics().logEvent("loginOrGuestTabs", "tab_selection", "guest_select")
    }

    /**
     * After a login, checkout opens with false. This screen is not finished here, unlike
     * onGuestContinue.
     */
    override fun onLoginSuccess() {
        val result = Intent()
        result.putExtra("login mode", "login")
        setResult(Activity.RESULT_OK, result)
        CheckoutActivity.start(this, false)
    }

    /**
     * Finishes after opening checkout, so going back from checkout does not return to this
     * chooser.
     */
    override fun onGuestContinue() {
        val result = Intent()
        result.putExtra("login mode", "guest")
        setResult(Activity.RESULT_OK, result)
        CheckoutActivity.start(this, true)
        finish()
    }

    override fun getScreenName(): String {
        return "Login or guest page"
    }

    companion object {

        fun start(context: Context) {
            AppUtils.trace()
            val intent = Intent(context, LoginOrGuestActivity::class.java)
            context.startActivity(intent)
        }
    }
}
