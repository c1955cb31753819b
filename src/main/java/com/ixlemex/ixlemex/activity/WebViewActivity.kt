/*
 * Shows a web address in a WebView, but first asks the route endpoint (DealFetchers AuthApi
 * fetchRoute) what the address's path points to. A product opens DealActivity, a category opens
 * CategoryDealsActivity, and anything else is loaded in the page. start packs the address and the
 * override flag into the intent, and onCreate reads them and fires the first lookup. When the flag
 * is set, tapped links go through the same lookup, with lastUrl and first shared between the
 * client and the callbacks.
 */
package com.ixlemex.ixlemex.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.model.entity.ProductType
import com.microsoft.clarity.uv.Logger

class WebViewActivity : BaseActivity() {

    private var url: String? = null
    /**
     * When false, shouldOverrideUrlLoading lets the WebView load every link itself.
     */
    private var overrideEntities = false
    /**
     * The last link sent for lookup; a later load of this same address passes straight through, so
     * reloading it does not start another lookup.
     */
    private var lastUrl: String? = null
    /**
     * Stays true until the first lookup answers; only that answer may close this screen.
     */
    private var first = true

    companion object {

        private val TAG = WebViewActivity::class.java.simpleName

        const val URL = "url"
        /**
         * Used only as the extra's key name; getIntentData reads it with a default of false.
         */
        const val OVERRIDE_ENTITIES = "false"

        fun start(context: Context, url: String, overrideInternal: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(OVERRIDE_ENTITIES, overrideInternal)
            context.startActivity(intent)
        }
    }

    /**
     * The layout must be set before views are looked up, and url must be read before initWebView
     * dereferences it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setupToolbar("")
        getIntentData()
        prepareViews()
    }

    private fun getIntentData() {
        url = intent.getStringExtra(URL)
        Logger.logDebug(TAG, "Going to show url: [$url]")
        overrideEntities = intent.getBooleanExtra(OVERRIDE_ENTITIES, false)
    }

    private fun prepareViews() {
        // Hidden here; initWebView shows it again just before the first lookup.
        findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE

        initWebView()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        findViewById<WebView>(ViewIds.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.web_view).settings.domStorageEnabled = true
        findViewById<WebView>(ViewIds.web_view).settings.builtInZoomControls = false
        findViewById<WebView>(ViewIds.web_view).settings.allowFileAccess = false
        findViewById<WebView>(ViewIds.web_view).settings.setAppCacheEnabled(true)
        findViewById<WebView>(ViewIds.web_view).settings.useWideViewPort = false
        findViewById<WebView>(ViewIds.web_view).webChromeClient = WebChromeClient()
        findViewById<WebView>(ViewIds.web_view).webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default handling cancels the load, so only the progress bar needs resetting.
                super.onReceivedSslError(view, handler, error)
                findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
            }

            // If override is off or the address equals lastUrl, this returns false and the WebView
            // loads it. The ixlemex: scheme is swallowed. Any other link is sent for lookup and
            // its load is held back by returning true.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Logger.logUrl(url)
                if (!overrideEntities) return false
                if (url == lastUrl) return false

                return if (url.startsWith("ixlemex:")) {
                    true
                } else {
                    // The failure lambda reads lastUrl when it runs, not when it is created.
                    DealFetchers.Fetchers.AuthApi.fetchRoute(getDataRepository(), removeHost(url), this@WebViewActivity::handleRouteEndpointSuccess, { findViewById<WebView>(ViewIds.web_view)?.loadUrl(lastUrl) })
                    lastUrl = url
                    true
                }
            }
        }

        // Always fetch pages from the network and ignore cached copies.
        findViewById<WebView>(ViewIds.web_view)?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(ViewIds.web_view)?.requestFocus(View.FOCUS_DOWN)
        findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
        // url!! throws if the intent had no address. On failure, the original address is loaded.
        DealFetchers.Fetchers.AuthApi.fetchRoute(getDataRepository(), removeHost(url!!), this::handleRouteEndpointSuccess, this::handleRouteEndpointFailure)
    }

    /**
     * isProduct is checked before isCategory, and info is cast to match; a mismatched type throws.
     * The fallback loads lastUrl, or url before any link was tapped, and it passes through the
     * override because it equals lastUrl.
     */
    private fun handleRouteEndpointSuccess(productType: ProductType) {
        Logger.logCall()
        when {
            productType.isProduct -> {
                val deal = productType.info as Deal
                DealActivity.start(this, deal.productId!!, Gson().toJson(deal))
                // Only the first answer closes this screen, so later taps leave the page to return
                // to.
                if (first) finish()
            }

            productType.isCategory -> {
                val category = productType.info as Category
                CategoryDealsActivity.start(this, category.id, category.name)
                if (first) finish()
            }

            else -> findViewById<WebView>(ViewIds.web_view)?.loadUrl(lastUrl ?: url)
        }

        // Cleared after any answer, whichever branch ran.
        first = false
    }

    private fun handleRouteEndpointFailure(e: Throwable) {
        Logger.logError(e)

        // Loads the starting address, not the last tapped link.
        findViewById<WebView>(ViewIds.web_view)?.loadUrl(url)
        first = false
    }

    // Drops the scheme separator and the host, keeping the path after the first '/'
    private fun removeHost(url: String): String {
        var removed = url.replace("//", "")
        removed = removed.substring(removed.indexOf('/') + 1)
        return removed
    }

    override fun onBackPressed() {
        // Back first steps through the page's own history.
        if (findViewById<WebView>(ViewIds.web_view).canGoBack()) {
            findViewById<WebView>(ViewIds.web_view).goBack()
        } else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the screen, and the item is still passed to super.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun getAnalyticsScreenName() = "webview page"
}
