/*
 * Shows a festival web page in a WebView, with views fetched through a small id-to-view cache.
 * onCreate sets the layout and calls initPage. initPage hides the RelativeLayout with id
 * ViewIds.L5, then has setupWebView configure the WebView with id ViewIds.n8 and load
 * AppConfig.a.k() followed by "/worldcup". The WebViewClient shows the L5 layout while a page is
 * loading and hides it when the page finishes or an SSL error arrives. After the first finished
 * page, the client calls the page's initWorldCup function once.
 */
package com.ixlemex.ixlemex.ui.activity.webfestival

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * کلاس ایکتیویتی وب فستیوال
 * این صفحه نمایش کننده ی سایت فستیوال می باشد که اطلاعات بصورت وبی نمایش داده میشوند
 */
@AndroidEntryPoint(BaseScreenActivity::class)
class WebFestivalActivity : Hilt_WebFestivalActivity() {
    override val screenId: String
        get() = "web festival page"

    companion object {
        /**
         * Starts the activity with a plain explicit intent that carries no extras.
         */
        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, WebFestivalActivity::class.java))
    }

    /**
     * Entries are never removed, so a view replaced in the hierarchy after its first lookup is
     * still returned from here.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks a view up once and keeps it for later calls; missing views are not cached
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        // The layout has to be set before initPage. Until then findViewById returns null, and the
        // non-null casts in initPage and setupWebView would throw.
        setContentView(R.layout.activity_web_festival)
        initPage()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        (findCachedViewById(ViewIds.n8) as WebView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = false
            settings.allowFileAccess = true
            settings.useWideViewPort = false
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // Belongs to this client instance, so the JavaScript call below runs after the
                // first finished page only, not after later navigations.
                private var initialized = false
                override fun onPageFinished(view: WebView?, url: String?) {
                    Logger.e(url)
                    super.onPageFinished(view, url)
                    (findCachedViewById(ViewIds.L5) as RelativeLayout?)?.visibility = View.GONE
                    if (!initialized) {
                        // Builds a javascript: URL that calls initWorldCup with an empty first
                        // argument and this value second. For example, 123 gives
                        // javascript:initWorldCup("", "123").
                        val mobile = dataManager.Q()
                        (findCachedViewById(ViewIds.n8) as WebView)
                            .loadUrl("javascript:initWorldCup(\"\", \"$mobile\")")
                        initialized = true
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Logger.e(url)
                    super.onPageStarted(view, url, favicon)
                    (findCachedViewById(ViewIds.L5) as RelativeLayout?)?.visibility = View.VISIBLE
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean {
                    Logger.e(url)
                    // Returning false lets the WebView load every URL itself rather than handing
                    // it to another app.
                    return false
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                    (findCachedViewById(ViewIds.L5) as RelativeLayout?)?.visibility = View.GONE
                }
            }
        }
        (findCachedViewById(ViewIds.n8) as WebView?)?.settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        (findCachedViewById(ViewIds.n8) as WebView?)?.requestFocus(View.FOCUS_DOWN)
        (findCachedViewById(ViewIds.L5) as RelativeLayout?)?.visibility = View.VISIBLE
        (findCachedViewById(ViewIds.n8) as WebView?)?.loadUrl(AppConfig.a.k() + "/worldcup")
    }

    /**
     * این متد صفحه را به وضعیت اولیه برمیگرداند و وضعیت آنرا تغییر میدهد
     */
    private fun initPage() {
        (findCachedViewById(ViewIds.L5) as RelativeLayout).visibility = View.GONE
        // Called after the hide above. setupWebView then makes the layout visible just before its
        // load, and it stays visible until onPageFinished or an SSL error hides it.
        setupWebView()
    }
}
