/*
 * Screen that hosts a web page in a WebView and hands the current user's id to it. initWebView
 * turns on JavaScript and DOM storage, disables caching, and installs a client that shows the
 * progress bar while a page loads and hides it when loading ends or an SSL error arrives. After
 * the first page finishes, the client calls the page's initWorldCup script function with the id
 * from dataRepository. A flag in the client keeps that call from repeating on later page loads.
 */
package com.ixlemex.ixlemex.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.Logger

class WebFestivalActivity : BaseActivity() {

    override fun getAnalyticsScreenName(): String {
        return "web festival page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_festival)
        prepareViews()
    }

    private fun prepareViews() {

        // The bar starts hidden, and initWebView shows it again just before the first load.
        val progressBar = findViewById<ProgressBar>(ResourceIds.ViewIds.progress_bar)
        progressBar.visibility = View.GONE

        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        // JavaScript must be on for the javascript: URL in onPageFinished to run initWorldCup in
        // the page.
        findViewById<WebView>(ResourceIds.ViewIds.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(ResourceIds.ViewIds.web_view).settings.domStorageEnabled = true
        findViewById<WebView>(ResourceIds.ViewIds.web_view).settings.builtInZoomControls = false
        findViewById<WebView>(ResourceIds.ViewIds.web_view).settings.allowFileAccess = true
        findViewById<WebView>(ResourceIds.ViewIds.web_view).settings.setAppCacheEnabled(true)
        findViewById<WebView>(ResourceIds.ViewIds.web_view).settings.useWideViewPort = false
        findViewById<WebView>(ResourceIds.ViewIds.web_view).webChromeClient = WebChromeClient()
        findViewById<WebView>(ResourceIds.ViewIds.web_view).webViewClient = object : WebViewClient() {
            // Belongs to this client object, so it starts out false again only when initWebView
            // runs in a new activity.
            private var initialized = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.log(url)
                super.onPageStarted(view, url, favicon)
                findViewById<ProgressBar>(ResourceIds.ViewIds.progress_bar)?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.log(url)
                super.onPageFinished(view, url)
                findViewById<ProgressBar>(ResourceIds.ViewIds.progress_bar)?.visibility = View.GONE
                // The javascript: URL runs the script in the already loaded page rather than
                // navigating, so the first finished load is the earliest point the function can
                // exist. The flag then stops later page loads from calling it again.
                if (!initialized) {
                    val userId = dataRepository.worldCupUserId()
                    findViewById<WebView>(ResourceIds.ViewIds.web_view).
                            loadUrl("javascript:initWorldCup(\"" + "" + "\", \"" + userId + "\")")
                    initialized = true;
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The base implementation cancels the load, so onPageFinished may not follow; the
                // bar is hidden here instead.
                super.onReceivedSslError(view, handler, error)
                //makes progress bar invisible if an SSL error has occurred.
                findViewById<ProgressBar>(ResourceIds.ViewIds.progress_bar)?.visibility = View.GONE
            }

            // Returning false lets the WebView load each link itself, so navigation stays inside
            // this screen; each URL is only logged.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Logger.log(url)
                return false
            }
        }
        // LOAD_NO_CACHE makes resources load from the network, ignoring cached copies.
        findViewById<WebView>(ResourceIds.ViewIds.web_view)?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(ResourceIds.ViewIds.web_view)?.requestFocus(View.FOCUS_DOWN)
        // The bar is shown before loadUrl so it covers the time until onPageStarted fires.
        findViewById<ProgressBar>(ResourceIds.ViewIds.progress_bar)?.visibility = View.VISIBLE
        findViewById<WebView>(ResourceIds.ViewIds.web_view)?.loadUrl(
                AppConstants.RENDERER_SERVICE + "/worldcup")
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, WebFestivalActivity::class.java))
        }
    }
}
