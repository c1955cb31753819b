/*
 * Hosts the marketplace screens in a single container. It starts with the product fragment and
 * swaps in others through switchFragment, adding each swap to the back stack. Links raised by
 * MarketplaceFragment go through openUrl, which tries an external viewer first and falls back to
 * the in-app WebViewActivity.
 */
package com.ixlemex.ixlemex.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.ixlemex.ixlemex.fragment.MarketplaceFragment
import com.ixlemex.ixlemex.fragment.ProductFragment
import com.microsoft.clarity.uv.Logger

class MarketPlaceHomeActivity : BaseActivity(), MarketplaceFragment.WebLinkListener {

    companion object {
        private const val ARG_PRODUCT = "com.ixlemex.ixlemex:arg_product"
        fun start(context: Context, product: String? = null) {
            Logger.logEntry()
            Intent(context, MarketPlaceHomeActivity::class.java).let {
                it.putExtra(ARG_PRODUCT, product)
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_place)

        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment and back stack.
        if (savedInstanceState == null) {
            switchFragment(ProductFragment.ProductFragmentFactory.create())
        }
        setupToolbar(getString(R.string.title_marketplace_home))
        setupAppbar()
    }

    private fun setupAppbar() {
        val toolbar = findViewById<Toolbar>(ResourceIds.ViewIds.toolbar)
        setSupportActionBar(toolbar)
    }

    fun switchFragment(fragment: Fragment) {
        // The class name serves as both fragment tag and back-stack name, so two fragments of the
        // same type share one tag.
        val tag = fragment::class.java.name
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit()
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // The first fragment is itself on the back stack, so a count of 1 means only it remains.
        // Finishing then avoids popping to an empty container; with two entries the pop returns to
        // the previous fragment.
        if (fm.backStackEntryCount == 1) {
            finish()
        } else {
            fm.popBackStack()
        }
    }

    override fun openUrl(url: String) {
        Logger.logUrl(url)
        try {
            // ActivityNotFoundException means no installed app handles the URL, so the URL opens
            // in WebViewActivity instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            WebViewActivity.start(this, url, false)
        }

    }

    override fun getAnalyticsScreenName() = "MarketPlaceHomeActivity"
}
