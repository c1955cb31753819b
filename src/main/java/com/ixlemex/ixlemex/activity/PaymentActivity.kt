/*
 * Hosts a WebView that loads the payment URL passed in the intent and watches each navigation for
 * the result of the payment. start() stores the URL under SERVICE_URL, and onCreate must run
 * extractData before prepareViews and initWebView, because both read the url field. The anonymous
 * WebViewClient shows the progress bar while a page loads and copies each started URL into the
 * address field. It also scans navigated URLs for result keywords, shows a message, and after
 * HANDLE_DELAY runs the success or failure handler, both of which finish the activity.
 */
package com.ixlemex.ixlemex.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.ixlemex.ixlemex.widget.IranSansEditText
import com.ixlemex.ixlemex.widget.IranSansTextView

class PaymentActivity : BaseActivity() {

    companion object {
        val TAG:String = PaymentActivity::class.java.simpleName
        const val SERVICE_URL = "url"
        /**
         * Delay in milliseconds, 3000 ms or 3 s, between showing the result message and running
         * the posted success or failure handler.
         */
        const val HANDLE_DELAY = 3000L

        fun start(context: Context, serviceUrl: String) {
            Logger.trace()
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(SERVICE_URL, serviceUrl)
            context.startActivity(intent)
        }
    }

    private var url: String? = null
    /**
     * Created during activity construction on the main thread, so callbacks posted by
     * shouldOverrideUrlLoading run on the main looper.
     */
    private val handler = Handler()
    private val webViewClient = object : WebViewClient() {
        // only the first success or failure URL is acted upon
        private var paymentHandled = false
        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
            // Runs for every page start, including redirects, so the address field follows the
            // page being loaded rather than the initial URL.
            findViewById<IranSansEditText>(ViewIds.url_edit_text)?.setText(s, TextView.BufferType.EDITABLE)
        }

        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
            // The default WebViewClient implementation cancels the load on an SSL error, so the
            // progress bar is hidden here as well.
            super.onReceivedSslError(view, handler, e)
            findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            Logger.trace(url)
            // After the first outcome is recorded, later navigations load normally without posting
            // another handler.
            if (paymentHandled) {
                return false
            }
            if (url.contains("success")) {
                MessageUtils.messages.showSuccess(this@PaymentActivity, R.string.successful_pay)
                handler.postDelayed({ handlePaymentSuccess() }, HANDLE_DELAY)
                paymentHandled = true
            } else if (url.contains("fail") || url.contains("error")) {
                MessageUtils.messages.showError(this@PaymentActivity, R.string.unsuccessful_pay)
                handler.postDelayed({ handlePaymentFailure() }, HANDLE_DELAY)
                paymentHandled = true
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        extractData()
        prepareViews()
    }

    override fun getAnalyticsScreenName(): String {
        return "payment page"
    }

    private fun extractData() {
        // Null when the intent carries no such extra.
        url = intent.getStringExtra(SERVICE_URL)
        Logger.debug(TAG, "going to load url:[$url]")
    }

    private fun prepareViews() {
        findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
        findViewById<IranSansTextView>(ViewIds.toolbar_title).text = getString(R.string.pay)
        findViewById<IranSansEditText>(ViewIds.url_edit_text).setText(url, TextView.BufferType.EDITABLE)
        initWebView()
    }

    /**
     * Sets up JavaScript and DOM storage, makes every load go to the network with LOAD_NO_CACHE,
     * and attaches the custom client before loadUrl so the first load already drives the progress
     * bar.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        findViewById<WebView>(ViewIds.web).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.web).settings.domStorageEnabled = true
        findViewById<WebView>(ViewIds.web).settings.builtInZoomControls = false
        findViewById<WebView>(ViewIds.web).settings.allowFileAccess = true
        findViewById<WebView>(ViewIds.web).settings.setAppCacheEnabled(true)
        findViewById<WebView>(ViewIds.web).settings.useWideViewPort = false
        findViewById<WebView>(ViewIds.web).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(ViewIds.web).webChromeClient = WebChromeClient()
        findViewById<WebView>(ViewIds.web).webViewClient = webViewClient
        findViewById<WebView>(ViewIds.web).requestFocus(View.FOCUS_DOWN)
        findViewById<WebView>(ViewIds.web).loadUrl(url)
    }

    private fun handlePaymentSuccess() {
        Logger.trace()
        // On success this opens AfterPaymentActivity with the label "bank payment", clears the
        // data saved in dataRepository, and then closes this screen.
        AfterPaymentActivity.start(this, "bank payment")
        dataRepository.clearSavedData()
        finish()
    }

    private fun handlePaymentFailure() {
        Logger.trace()
        // On failure this only closes the screen and returns to whatever activity started it.
        finish()
    }

}
