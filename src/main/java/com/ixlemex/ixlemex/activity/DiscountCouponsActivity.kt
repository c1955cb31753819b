/*
 * Hosts the coupon market screens in one content holder and switches between them as fragment
 * callbacks arrive. When launched with a deal as JSON, it opens that deal's company page directly;
 * otherwise it starts on the coupon list. Clicks in child fragments arrive through the listener
 * interfaces it implements, and each click adds a new fragment over the holder. URLs open in an
 * external viewer when one exists and in the in-app web view otherwise.
 */
package com.ixlemex.ixlemex.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.fragment.BusinessSubmissionFragment
import com.ixlemex.ixlemex.fragment.CompanyFragment
import com.ixlemex.ixlemex.fragment.CouponListFragment
import com.ixlemex.ixlemex.fragment.CouponRegistrationFragment
import com.ixlemex.ixlemex.ui.activity.marketplace.HomeCallbacks as MarketplaceFragment
import com.ixlemex.ixlemex.fragment.UserSubmissionFragment
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.microsoft.clarity.uv.Logger

class DiscountCouponsActivity : BaseActivity(), MarketplaceFragment.UrlListener, CouponListFragment.Listener,
        CouponRegistrationFragment.Listener {
    private lateinit var fragment: CompanyFragment
    /**
     * Parsed from the ARG_PRODUCT extra; null means no product was passed.
     */
    private var productInfo: Deal? = null



    companion object {
        private const val ARG_PRODUCT = "com.ixlemex.ixlemex:arg_product"

        fun start(context: Context, productJson: String? = null) {
            Logger.log()

            val intent = Intent(context, DiscountCouponsActivity::class.java)
            intent.putExtra(ARG_PRODUCT, productJson)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discount_coupons)
        setupToolbar(getString(R.string.discount_coupons_title))
        getData()
        showSuitableFragment()
    }

    private fun getData() {
        // Gson builds the Deal from the JSON string. When the extra is absent, productInfo stays
        // null.
        intent.getStringExtra(ARG_PRODUCT)?.let { productJson ->
            productInfo = Gson().fromJson<Deal>(productJson, Deal::class.java)
        }
    }

    private fun showSuitableFragment() {
        if (productInfo == null)
            showListFragment()
        else
            showCompanyFragment(productInfo!!)
    }

    private fun showListFragment() {

        val fragment = CouponListFragment.newInstance()

        supportFragmentManager
                .beginTransaction()
                .add(R.id.content_holder, fragment)
                .commit()
    }

    /**
     * Unlike the submission screens, this is added without a back stack entry, so Back does not
     * pop it on its own.
     */
    override fun onCouponRegistrationClicked() {
        Logger.log()

        val fragment = CouponRegistrationFragment.newInstance()

        supportFragmentManager
                .beginTransaction()
                .add(R.id.content_holder, fragment)
                .commit()
    }

    override fun onCompanyClicked(deal: Deal) {
        Logger.log()

        showCompanyFragment(deal)
    }

    private fun showCompanyFragment(deal: Deal) {
        // Looked up before anything is added, so it tells whether this will be the first screen in
        // the holder.
        val oldFragment = supportFragmentManager.findFragmentById(R.id.content_holder)
        try {
            fragment = CompanyFragment.newInstance(deal.productId!!, deal.name!!, deal.image!!)
        } catch (e: Exception) {
            Logger.error("ERROR", "check if null")
            if (oldFragment == null)
                showListFragment()
            return
        }
        supportFragmentManager
                .beginTransaction()
                .apply {
                    add(R.id.content_holder, fragment)

                    // Gets a back stack entry only when covering an existing fragment. As the
                    // first screen it has none, so Back leaves the activity instead of revealing
                    // an empty holder.
                    if (oldFragment != null)
                        addToBackStack(null)

                }
                .commit()
    }

    override fun onBusinessSubmissionClick() {
        Logger.log()

        val fragment = BusinessSubmissionFragment.newInstance()

        supportFragmentManager
                .beginTransaction()
                .add(R.id.content_holder, fragment)
                .addToBackStack(null)
                .commit()
    }

    override fun onUserSubmissionClick() {
        Logger.log()

        val fragment = UserSubmissionFragment.newInstance()

        supportFragmentManager
                .beginTransaction()
                .add(R.id.content_holder, fragment)
                .addToBackStack(null)
                .commit()
    }

    override fun openUrl(url: String) {
        Logger.log(url)

        // ACTION_VIEW throws ActivityNotFoundException when no app handles the URL, and the in-app
        // web view is the fallback.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            WebViewActivity.start(this, url, false)
        }
    }

    override fun getAnalyticsScreenName() = "coupon market page"
}
