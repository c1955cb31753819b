/*
 * Shows a two-tab pager for choosing login or guest access and reports the choice back to the
 * activity that launched it. setupViewPager places the login fragment at index 0 and the guest
 * fragment at index 1, then links the tab bar to the pager. After that it swaps each tab's view
 * for a custom TextView. The fragments call back through LoginListener and GuestListener, and each
 * callback sets RESULT_OK with a "login mode" extra before finishing.
 */
package com.ixlemex.ixlemex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.ixlemex.ixlemex.adapter.TabPagerAdapter
import com.ixlemex.ixlemex.ui.activity.login.GuestFragment
import com.ixlemex.ixlemex.ui.activity.login.LoginFragment
import com.microsoft.clarity.uv.Logger

class LoginOrGuestActivity : BaseActivity(), LoginFragment.LoginListener, GuestFragment.GuestListener {

    companion object {

        fun startForResult(activity: Activity, requestCode: Int) {
            Logger.logEntry()
            Intent(activity, LoginOrGuestActivity::class.java).let {
                activity.startActivityForResult(it, requestCode)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logEntry()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_or_guest)
        prepareViews()

    }

    fun prepareViews() {
        setupViewPager()
        // The close button finishes without calling setResult, so the caller gets the platform
        // default of RESULT_CANCELED and no "login mode" extra.
        findViewById<ImageView>(ResourceIds.ViewIds.closeBtn).setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager() {
        val adapter = TabPagerAdapter(supportFragmentManager, this)
        adapter.addFragment(LoginFragment::class.java.name, resources.getString(R.string.login_tab_title))
        adapter.addFragment(GuestFragment::class.java.name, resources.getString(R.string.guest_tab_title))
        findViewById<ViewPager>(ResourceIds.ViewIds.view_pager).adapter = adapter
        // Index 1 is the guest fragment, so the screen opens on the guest tab; false skips the
        // scroll animation.
        findViewById<ViewPager>(ResourceIds.ViewIds.view_pager).setCurrentItem(1,false)
        findViewById<TabLayout>(ResourceIds.ViewIds.tabs).setupWithViewPager(findViewById<ViewPager>(ResourceIds.ViewIds.view_pager))
        // Must come after setupWithViewPager, which creates the tabs; createTab uses tab!!, which
        // throws if no tab exists at the position.
        createTab(0, false)
        createTab(1, true)
    }


    private fun createTab(position: Int, isSelected: Boolean): TabLayout.Tab {
        val tab = findViewById<TabLayout>(ResourceIds.ViewIds.tabs).getTabAt(position)
        val tabTextView = LayoutInflater.from(this).inflate(R.layout.tab_login_or_guest, null) as TextView
        if (isSelected) {
            tabTextView.isSelected = true
        }
        // The tab's current title is copied into the custom view before the view is installed, and
        // the view's own selected flag is set so its styling agrees with tab.select().
        tabTextView.text = tab!!.text
        tab.customView = tabTextView
        if (isSelected) {
            tab.select()
        }
        return tab
    }

    override fun onLoginSuccess() {
        val returnIntent = Intent()
        returnIntent.putExtra("login mode", "login")
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }

    override fun onGuestContinue() {
        val returnIntent = Intent()
        returnIntent.putExtra("login mode", "guest")
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }



    override fun getAnalyticsScreenName() = "Login or guest page"
}
