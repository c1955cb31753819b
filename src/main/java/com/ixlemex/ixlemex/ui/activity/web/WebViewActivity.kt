/*
 * Shows a web page inside the app and sends some of its addresses to native deal or category
 * screens instead. onCreate reads the address and title from the intent, either from a VIEW link
 * or from extras written by start, then inflates the layout and sets up the WebView. It then
 * passes the address's path to presenter.j, with handleRouteEndpointSuccess and
 * handleRouteEndpointFailure as callbacks. Those callbacks either open a native screen or load the
 * address into the WebView. When interception is on, clicked links go through the same lookup, and
 * pendingUrl and shouldFinish carry state between clicks and callbacks.
 */
package com.ixlemex.ixlemex.ui.activity.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductType
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {
    private var pageTitle: String? = null
    private var currentUrl: String? = null
    /**
     * When false, shouldOverrideUrlLoading lets every navigation load in the WebView without a
     * lookup.
     */
    private var interceptUrls: Boolean = false
    /**
     * Cleared by the first success or failure callback, so only the initial lookup's product or
     * category result closes this activity; later clicks open screens on top of it.
     */
    private var shouldFinish = true
    /**
     * Last intercepted address; shouldOverrideUrlLoading returns false for it, so loading it again
     * after a lookup is not intercepted a second time.
     */
    private var pendingUrl: String? = null
    override fun getScreenName(): String {
        return "webview page"
    }

    /**
     * Back steps through the WebView's history first; with no history and no activity below this
     * one in the task, it opens HomeActivity rather than leaving an empty task.
     */
    public override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.webView)
        if (webView.canGoBack()) webView.goBack() else if (isTaskRoot) {
            val intent = Intent(this@WebViewActivity, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        // Runs before the try so currentUrl is already set when the catch block hands it to an
        // external ACTION_VIEW handler; the activity finishes in that case whether or not an
        // address exists.
        parseIntentData()
        try {
            setContentView(R.layout.activity_web_view)
            super.setToolbarTitle(pageTitle ?: "")
            startLoading()
        } catch (e: Exception) {
            if (!currentUrl.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)))
            }
            finish()
        }
    }

    /**
     * For a link whose path segments are [deals, summer, Big_Sale], the title becomes "Big Sale"
     * and the address becomes the configured base plus "/deals/summer". With only one segment,
     * substringBeforeLast returns "", so the address is the base plus "/". If the intent has no
     * data, both fields stay null.
     */
    private fun parseIntentData() {
        if (isViewAction) {
            if (intent.data != null) {
                val uri = intent.data!!
                val segments = uri.pathSegments
                // The last path segment is the page title, the segments before it form the endpoint
                val rawTitle = segments.lastOrNull() ?: ""
                pageTitle = rawTitle.replace("_", " ")
                val joinedPath = segments.joinToString("/")
                val urlEndpoint = joinedPath.substringBeforeLast("/", "")
                currentUrl = "${AppConfig.a.f().m()}/$urlEndpoint"
                Logger.a(TAG, "Going to show url: [$currentUrl]")
            }
        } else {
            // The review list hands the Base64 of the address (xh.Base64Codec), which has no scheme; the
            // other screens hand the address itself.
            currentUrl = intent.getStringExtra("url")?.let { if (Uri.parse(it).scheme == null) com.microsoft.clarity.xh.Base64Codec.a(it) else it }
            Logger.a(TAG, "Going to show url: [$currentUrl]")
            // The flag is read under the extra key "false" because start writes it there; it
            // defaults to false when absent.
            interceptUrls = intent.getBooleanExtra("false", false)
            pageTitle = intent.getStringExtra("title")
        }
    }

    /**
     * A deal result opens its detail screen only when its id is non-null, and a category opens its
     * deal list. Any other type loads pendingUrl in the WebView, falling back to currentUrl and
     * then a fixed address.
     */
    private fun handleRouteEndpointSuccess(productType: ProductType) {
        Logger.e()
        if (productType.isProduct()) {
            val deal = productType.info as Deal
            deal.id?.let { DealDetailActivity.start(this@WebViewActivity, it) }
            if (shouldFinish) {
                finish()
            }
        } else if (productType.isCategory()) {
            val category = productType.info as Category
            CategoryDealsActivity.start(this@WebViewActivity, category.id, category.name)
            if (shouldFinish) {
                finish()
            }
        } else {
            findViewById<WebView?>(R.id.webView)?.loadUrl(pendingUrl ?: currentUrl ?: "https://shop.example")
        }
        shouldFinish = false
    }

    private fun handleRouteEndpointFailure(throwable: Throwable) {
        Logger.d(throwable)
        // Loads currentUrl even after an intercepted click, unlike the click's own error callback,
        // which loads pendingUrl.
        findViewById<WebView?>(R.id.webView)?.loadUrl(currentUrl ?: "https://shop.example")
        shouldFinish = false
    }

    private val isViewAction: Boolean
        get() = Intent.ACTION_VIEW == intent.action

    private fun startLoading() {
        ViewVisibility.a(findViewById(R.id.progressBar))
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).settings.builtInZoomControls = false
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = false
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = false
        findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            public override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                findViewById<FrameLayout?>(R.id.progressBar)?.let { ViewVisibility.c(it) }
            }

            public override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                findViewById<FrameLayout?>(R.id.progressBar)?.let { ViewVisibility.a(it) }
            }

            public override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                super.onReceivedSslError(view, handler, error)
                findViewById<FrameLayout?>(R.id.progressBar)?.let { ViewVisibility.a(it) }
            }

            // Returning true keeps the WebView from loading the address. Checks run in order: no
            // interception means every address loads, the pending address loads, and "ixlemex:"
            // addresses are dropped without a lookup.
            public override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.e(url)
                if (!interceptUrls) {
                    return false
                } else if (url == pendingUrl) return false
                if (url.startsWith("ixlemex:")) return true

                presenter.j(extractPath(url),
                    { productType: ProductType -> handleRouteEndpointSuccess(productType) },
                    { _: Throwable -> findViewById<WebView?>(R.id.webView)?.loadUrl(pendingUrl ?: "https://shop.example") }
                )

                // Recorded so that, once the lookup loads this address into the WebView, the next
                // call lets it through instead of starting another lookup.
                pendingUrl = url
                return true
            }
        }
        findViewById<WebView?>(R.id.webView)?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView?>(R.id.webView)?.requestFocus(View.FOCUS_DOWN)
        findViewById<FrameLayout?>(R.id.progressBar)?.let { ViewVisibility.c(it) }
        // The initial lookup; currentUrl must be non-null here, or the exception is caught in
        // onCreate and the activity finishes.
        presenter.j(extractPath(currentUrl!!),
            ::handleRouteEndpointSuccess,
            ::handleRouteEndpointFailure
        )
    }

    private fun extractPath(url: String): String {
        var url = url
        url = url.replace("//", "")
        // Drop the scheme and host, keeping the path
        return url.substring(url.indexOf('/') + 1)
    }

    companion object {
        private val TAG: String = WebViewActivity::class.java.simpleName

        /**
         * The endpoint may be a full address or Base64 text without a scheme, since
         * parseIntentData accepts both.
         */
        fun start(context: Context, endpoint: String, interceptUrls: Boolean, pageTitle: String? = null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", endpoint)
            intent.putExtra("title", pageTitle)
            intent.putExtra("false", interceptUrls)
            context.startActivity(intent)
        }
    }
}
