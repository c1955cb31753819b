package com.ixlemex.ixlemex.ui.activity.web

import android.content.Intent
import android.os.Bundle
import com.microsoft.clarity.uv.DeepLinkUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductType
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWebActivity::class)
class DeepLinkingEntryActivity : Hilt_DeepLinkingEntryActivity() {
    private var dataUri: String? = null
    private var resolvedLink: String? = null

    companion object {
        private val TAG = DeepLinkingEntryActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logger.e() runs before super.onCreate, ahead of any base-class setup.
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_linking_entry)
        parseIntentData()
        route()
    }

    override fun getPageName(): String? {
        return "deep linking entry page"
    }

    private fun parseIntentData() {
        // Null when the launching intent carries no data URI; DeepLinkUtils.a then receives null.
        dataUri = intent.data?.toString()
        resolvedLink = DeepLinkUtils.a(dataUri)
    }

    /**
     * Opens the screen the link names, then closes: a deal link its deal page, the other app links
     * (ixlemex://, shopapp://) the home screen, whose tabs' graphs take them; the site's front page
     * the app's start; any other page of the site the screen the server routes it to (a deal or a
     * category), else the page in the web view. Without a link nothing is routed.
     */
    private fun route() {
        val link = intent.data ?: return
        Logger.a(TAG, "Got deep linking uri [$dataUri], its path [$resolvedLink]")
        when {
            link.scheme == "ixlemex" && link.host == "deal" ->
                open(Intent(Intent.ACTION_VIEW, link, this, DealDetailActivity::class.java))
            link.scheme == "ixlemex" || link.scheme == "shopapp" ->
                open(Intent(Intent.ACTION_VIEW, DeepLinkUtils.b(link), this, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            resolvedLink == "/" -> open(Intent(this, SplashActivity::class.java))
            else -> getPresenter().j(resolvedLink!!.trimStart('/'), ::openRouted) { error ->
                Logger.d(error)
                openWebPage()
            }
        }
    }

    private fun openRouted(productType: ProductType) {
        when {
            productType.isProduct() -> (productType.info as Deal).productId?.let { DealDetailActivity.start(this, it) }
            productType.isCategory() -> (productType.info as Category).let { CategoryDealsActivity.start(this, it.id, it.name) }
            else -> return openWebPage()
        }
        finish()
    }

    // Only the site's own pages (https://shop.example, as the manifest routes here) open in the web
    // view; a page of another host is not shown.
    private fun openWebPage() = if (intent.data?.scheme == "https" && intent.data?.host == "shop.example")
        open(Intent(this, WebViewActivity::class.java).putExtra("url", dataUri)) else finish()

    private fun open(intent: Intent) {
        startActivity(intent)
        // Finishing removes this routing screen, so Back does not land on it.
        finish()
    }
}
