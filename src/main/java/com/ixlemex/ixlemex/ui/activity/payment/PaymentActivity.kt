/*
 * Shows a payment page in a WebView and decides the payment outcome from the urls it navigates to.
 * start puts the page url into the intent. onCreate reads it, fills the title and the address
 * field, then setupWebView loads it. The anonymous WebViewClient shows the BouncingLoadingView
 * while a page loads and copies each started url into the edit text. On the first url containing
 * "success", "fail" or "error", it schedules navigateToAfterPayment or finishPayment on the shared
 * Handler three seconds later.
 */
package com.ixlemex.ixlemex.ui.activity.payment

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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PaymentBaseActivity::class)
class PaymentActivity : Hilt_PaymentActivity() {
    private var url: String? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so the
     * delayed runnables run on that thread.
     */
    private val handler = Handler()
    private val webViewClient = object : WebViewClient() {
        // Set once a success or failure url has been seen, so the result is handled only once
        private var handled = false

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            findViewById<BouncingLoadingView>(ViewIds.L5)?.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            findViewById<BouncingLoadingView>(ViewIds.L5)?.visibility = View.VISIBLE
            findViewById<AppCompatEditText>(ViewIds.g8)?.setText(url, TextView.BufferType.EDITABLE)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The superclass call is kept, so the load follows WebViewClient's default handling of
            // the certificate error; the loading view is hidden because onPageFinished may not
            // follow.
            super.onReceivedSslError(view, handler, error)
            findViewById<BouncingLoadingView>(ViewIds.L5)?.visibility = View.GONE
        }

        // The match is a plain substring test on the whole url, with "success" tested first, so
        // ".../success?msg=error" counts as a success. Returning false lets the WebView load every
        // url itself, the matched ones included.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            Logger.e(url)
            if (!handled) {
                if (url.contains("success")) {
                    MessageUtils.l(this@PaymentActivity, R.string.successful_pay)
                    // The 3000 ms wait lets the page keep showing after the result is detected and
                    // before this activity leaves.
                    handler.postDelayed({
                        navigateToAfterPayment()
                    }, 3000)
                    handled = true
                } else if (url.contains("fail") || url.contains("error")) {
                    MessageUtils.c(this@PaymentActivity, R.string.unsuccessful_pay)
                    handler.postDelayed({
                        finishPayment()
                    }, 3000)
                    handled = true
                }
            }
            return false
        }
    }

    private fun readUrlFromIntent() {
        this.url = intent.getStringExtra(EXTRA_URL)
        Logger.a(TAG, "going to load url:[$url]")
    }

    private fun finishPayment() {
        Logger.e()
        finish()
    }

    private fun navigateToAfterPayment() {
        Logger.e()
        // Order: it opens AfterPaymentActivity, then calls dataManager().onPaymentSucceeded(),
        // then finishes so the payment page leaves the back stack.
        AfterPaymentActivity.start(this, "bank payment")
        dataManager().onPaymentSucceeded()
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        findViewById<WebView>(ViewIds.m8).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = false
            settings.allowFileAccess = true
            settings.useWideViewPort = false
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webChromeClient = WebChromeClient()
            webViewClient = this@PaymentActivity.webViewClient
            requestFocus(View.FOCUS_DOWN)
            // Nothing is loaded when the intent carried no url extra.
            this@PaymentActivity.url?.let {
                loadUrl(it)
            }
        }
    }

    private fun initViews() {
        findViewById<BouncingLoadingView>(ViewIds.L5).visibility = View.GONE
        findViewById<AppCompatTextView>(ViewIds.m7).text = getString(R.string.pay)
        // A null url leaves the field empty, because TextView treats a null text as an empty one.
        findViewById<AppCompatEditText>(ViewIds.g8).setText(url, TextView.BufferType.EDITABLE)
        setupWebView()
    }

    /**
     * setContentView must come before initViews, whose findViewById calls need the layout.
     * readUrlFromIntent must also come first, so the url is set when the field is filled and the
     * page is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        readUrlFromIntent()
        initViews()
    }

    override fun getPageName(): String = "payment page"

    companion object {
        private const val EXTRA_URL = "url"
        private val TAG = PaymentActivity::class.java.simpleName

        /**
         * This is the only shown way to pass EXTRA_URL; serviceUrl is the first page the WebView
         * opens.
         */
        fun start(context: Context, serviceUrl: String) {
            Logger.e()
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(EXTRA_URL, serviceUrl)
            context.startActivity(intent)
        }
    }
}
