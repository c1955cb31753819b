/*
 * Hosts marketplace fragments in R.id.container, starting with the categories screen. showFragment
 * replaces the current fragment and pushes the change onto the back stack under the fragment's
 * class name. onBackPressed finishes the activity when only one entry remains, rather than popping
 * back to an empty container. The activity also opens URLs for its fragments through
 * HomeCallbacks.UrlListener and falls back to WebViewActivity when no app can handle the link.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MarketPlaceHomeActivity : Hilt_MarketPlaceHomeActivity(),
    HomeCallbacks.UrlListener {

    fun showFragment(fragment: Fragment) {
        val backStateName = fragment.javaClass.name
        val transaction = this
            .supportFragmentManager
            .beginTransaction()
        transaction.replace(R.id.container, fragment, backStateName)
        transaction.addToBackStack(backStateName)
        // This commit goes through even after state has been saved, at the cost that the change
        // can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_place)
        // The first fragment is shown only on fresh creation, because the back stack and fragments
        // are restored otherwise.
        if (savedInstanceState == null)
            showFragment(MarketPlaceCategoriesFragment.createInstance())
        val title = getString(R.string.title_activity_marketplace_home)
        super.setToolbarTitle(title)
        setupViews()
    }

    override fun onBackPressed() {
        val fm = this.supportFragmentManager
        // For example, after categories then vendors the count is 2, so back pops to categories;
        // at categories the count is 1, so the activity finishes.
        if (fm.backStackEntryCount == 1)
            this.finish()
        else
            this.supportFragmentManager.popBackStack()
    }

    private fun setupViews() {
    }

    override fun openUrl(url: String) {
        Logger.logUrl(url)

        try {
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // url is not supported by any app!
            // open in WebView
            WebViewActivity.start(this, url, false)
        }
    }

    override fun getScreenName(): String = "MarketPlaceHomeActivity"

    companion object Launcher {
        fun start(context: Context, extras: String? = null) {
            Logger.logCall()

            val intent = Intent(context, MarketPlaceHomeActivity::class.java)
            // extras defaults to null, and in that case the extra is stored with a null value.
            intent.putExtra("com.ixlemex.ixlemex:arg_product", extras)
            context.startActivity(intent)
        }
    }
}
