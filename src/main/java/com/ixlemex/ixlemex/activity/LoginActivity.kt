/*
 * Runs a login screen that offers email and password, Google, Facebook and Yahoo sign-in, and
 * sends every successful path through handleLoginSuccess, which records the method, fetches
 * customer info, saves it and closes the screen. Email login checks both fields, downloads a token
 * through the data repository and saves it. Google and Facebook login are handed to helper
 * objects, which call back through the InteractionListener overrides; sendSocialConnectAccessInfo
 * passes their tokens to socialLogin. Yahoo login finishes inside a WebView: a VIEW intent
 * carrying the callback URL is loaded, and a delayed handler post completes the login. The waiting
 * overlay's visibility is shared state that decides whether that delayed completion still runs,
 * and both login managers must exist before onActivityResult or onDestroy run.
 */
package com.ixlemex.ixlemex.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import com.google.android.material.textfield.TextInputLayout
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.ixlemex.ixlemex.IxlemexApp as Application
import com.ixlemex.ixlemex.data.remote.dealfetchers.fetchers.downloadToken
import com.ixlemex.ixlemex.data.remote.dealfetchers.fetchers.fetchCustomerInfo
import com.ixlemex.ixlemex.data.remote.dealfetchers.fetchers.socialLogin
import com.ixlemex.ixlemex.exception.InvalidInputException
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.model.entity.CustomerInfo
import com.ixlemex.ixlemex.data.model.SocialToken
import com.ixlemex.ixlemex.model.login.FacebookLogin
import com.ixlemex.ixlemex.data.model.login.GoogleLogin
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity as MainActivity
import com.ixlemex.ixlemex.util.AdjustTracker
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.ixlemex.ixlemex.util.BrowserLauncher
import com.microsoft.clarity.uv.ValidationUtils as EmailValidator
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.AppProgressDialog as LoadingDialog
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.IranSansEditText
import com.ixlemex.ixlemex.widget.IranSansTextView
import io.branch.referral.Branch
import java.util.Locale

class LoginActivity : BaseActivity(), FacebookLogin.InteractionListener, GoogleLogin.InteractionListener {
    /**
     * Created once in prepareAuthProgressDialog; the login helpers show and hide it through
     * showAuthDialog and dismissAuthDialog, and the customer-info and social-login callbacks
     * dismiss it.
     */
    private var mAuthProgressDialog: LoadingDialog? = null
    private var facebookLoginManager: FacebookLogin? = null
    /**
     * Taken from the FROM extra, but replaced by SOURCE_CONTINUE_LOGIN when the intent data
     * mentions yahoo; it sets the analytics name and whether the home activity opens after
     * success.
     */
    private var from: String? = null
    /**
     * Carries the delayed Yahoo completion; onDestroy clears it so a pending post does not run on
     * a destroyed screen.
     */
    private val handler = Handler()
    /**
     * Written by handleLoginSuccess and read with !! in handleCustomerInfoDownloaded, so every
     * success path must pass through handleLoginSuccess first.
     */
    private var loginMethod: String? = null

    /**
     * Example: from "cart" gives "login from cart page", while a null or empty from gives "login
     * page"; continue-login mode and a finishing screen report nothing.
     */
    override fun getAnalyticsScreenName(): String? =
        if (isFinishing) {
            null
        } else if (from != null && from != "") {
            if (from == SOURCE_CONTINUE_LOGIN) null else "login from $from page"
        } else {
            "login page"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logEntry()
        super.onCreate(savedInstanceState)

        // Must run before the layout is inflated, because the layout holds a Facebook LoginButton
        // that prepareLoginHandlers casts to.
        FacebookSdk.sdkInitialize(applicationContext)

        // If inflating the WebView layout throws, a layout without the WebView is used instead, so
        // the WebView code below checks for a missing view.
        try {
            setContentView(R.layout.activity_login)
        } catch (e: Exception) {
            setContentView(R.layout.activity_login_without_webview)
        }

        val title = getString(R.string.log_in)
        setupToolbar(title)

        prepareAuthProgressDialog()

        prepareLoginHandlers()

        getInfoFromIntent()
        prepareViews()


        // Runs last because it relies on prepareWebView and may show the waiting overlay that
        // prepareViews has just hidden.
        checkAndHandleLoginCallbacks()
    }

    public override fun onResume() {
        Logger.logEntry()
        invalidateOptionsMenu()
        super.onResume()
        // Runs on every resume, so returning from another screen after logging in closes this one.
        finishIfUserIsLoggedIn()
    }

    private fun finishIfUserIsLoggedIn() {
        try {
            // Reports a missing login by throwing rather than by returning a value.
            getDataRepository().checkLoggedIn()
            finish()
        } catch (e: NotLoggedInException) {
            // not logged in yet, stay on this screen
        }

    }

    private fun prepareAuthProgressDialog() {
        mAuthProgressDialog = LoadingDialog(this)
        mAuthProgressDialog!!.setTitle(getString(R.string.processing))
        // The same message is used for every login method, not only Google.
        mAuthProgressDialog!!.setMessage(getString(R.string.login_whit_google))
        mAuthProgressDialog!!.setCancelable(true)
    }

    private fun prepareLoginHandlers() {
        val facebookLoginButton = findViewById<View>(R.id.login_with_facebook) as LoginButton
        facebookLoginManager = FacebookLogin(this, facebookLoginButton, this)

        // Stored in the companion object so the static googleLogOut can reach it; each new
        // instance replaces it.
        googleLoginManager = GoogleLogin(this, this, getDataRepository(), getEventTracker())
    }

    private fun getInfoFromIntent() {
        from = intent.getStringExtra(FROM)
        val uri = intent.data
        if (uri != null) {
            val uriString = uri.toString()
            // Any intent URI containing "yahoo" switches to continue-login mode.
            if (uriString.contains(YAHOO))
                from = SOURCE_CONTINUE_LOGIN
        }
    }

    private fun prepareViews() {
        (findViewById<View>(ResourceIds.Id.emailLayout) as TextInputLayout).gravity = Gravity.LEFT
        val progressBar = findViewById<View>(ResourceIds.Id.progressBar) as ProgressBar
        changeProgressBarColor(progressBar)

        prepareWebView()

        (findViewById<View>(ResourceIds.Id.waitingSsoLayout) as RelativeLayout).visibility = View.GONE

        /* --------------------------- Click Listeners --------------------------- */
        findViewById<View>(ResourceIds.Id.googleBtn).setOnClickListener {
            onGoogleLoginClick()
        }


        findViewById<View>(ResourceIds.Id.passwordForgot).setOnClickListener {
            gotoResetPasswordActivity()
        }

        findViewById<View>(ResourceIds.Id.register).setOnClickListener {
            gotoRegisterActivity()
        }

        findViewById<View>(ResourceIds.Id.loginBtn).setOnClickListener {
            handleLoginClick()
        }

        /* --------------------------- Behaviours --------------------------- */
        TextWatcherUtils.addListener(findViewById<View>(ResourceIds.Id.email) as IranSansEditText) { updateLoginButtonState() }


        TextWatcherUtils.addListener(findViewById<View>(ResourceIds.Id.password) as IranSansEditText) { updateLoginButtonState() }

        (findViewById<View>(ResourceIds.Id.login_btns) as LinearLayout).visibility = if (Application.isInitialized) View.GONE else View.VISIBLE
    }

    private fun changeProgressBarColor(progressBar: ProgressBar) {
        // The color is applied with SRC_IN to both drawables, so the bar is tinted in either mode;
        // either drawable may be null.
        val color = -0x1

        val indeterminateDrawable = progressBar.indeterminateDrawable
        indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        val progressDrawable = progressBar.progressDrawable
        progressDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /* ------------------------------- Google ------------------------------- */

    private fun onGoogleLoginClick() {
        Logger.logEntry()
        try {
            tryLoginGoogle()
        } catch (e: NoNetworkException) {
            MessageUtils.showError(this, R.string.no_net_message)
        }

    }

    private fun tryLoginGoogle() {
        // Throws NoNetworkException before the helper is touched; if the helper is null, the click
        // does nothing.
        checkConnection()
        googleLoginManager?.handleLoginButtonClick()
    }

    /* ------------------------------- Facebook ------------------------------- */

    private fun onFacebookLoginClick() {
        Logger.logEntry()
        try {
            tryFacebookLogin()
        } catch (e: NoNetworkException) {
            MessageUtils.showError(this, R.string.no_net_message)
        }

    }

    private fun tryFacebookLogin() {
        checkConnection()
        // The !! relies on prepareLoginHandlers having run in onCreate.
        facebookLoginManager!!.handleLoginButtonClick()
    }

    /* ------------------------------- Yahoo ------------------------------- */

    private fun onYahooLoginClick() {
        Logger.logEntry()
        try {
            tryYahooLogin()
        } catch (e: NoNetworkException) {
            MessageUtils.showError(this, R.string.no_net_message)
        }

    }

    private fun tryYahooLogin() {
        checkConnection()
        // The full URL, scheme included, is handed to an outside browser; the result comes back as
        // a VIEW intent.
        BrowserLauncher.openUrl(this, createYahooLoginUrl(), R.string.error_in_yahoo_login_toast)
    }

    private fun createYahooLoginUrl(produceWithSchemaName: Boolean = true): String {
        var url = AppConstants.LOGIN_YAHOO + getDataRepository().sessionId
        if (!produceWithSchemaName) {
            val indexOfSchema = url.indexOf("://")
            if (indexOfSchema > 0)
                url = url.substring(indexOfSchema + 3)
        }
        return url
    }

    private fun checkAndHandleLoginCallbacks() {
        Logger.logEntry()
        val intent = intent
        // Only VIEW intents can carry the Yahoo callback; a normal launch stops here.
        if (intent == null || Intent.ACTION_VIEW != intent.action)
            return

        Logger.info(TAG, "Open from internet by url")

        val uri = intent.data ?: return
        var url = uri.toString()
        // The URL is lowercased before it is matched and before it is loaded.
        url = url.lowercase(Locale.US)
        if (!isYahooLoginCallbackUrl(url, createYahooLoginUrl(produceWithSchemaName = false)))
            return

        // This is null in the fallback layout without a WebView, where Yahoo login cannot finish.
        val webview = findViewById<View>(ResourceIds.Id.webview) as WebView?

        if (webview == null) {
            MessageUtils.showWarning(this, R.string.yahoo_login_not_possible)
            return
        }

        // Clears any earlier page so the callback URL loads on a blank WebView.
        webview.loadUrl("about:blank")
        webview.loadUrl(url)

        (findViewById<View>(ResourceIds.Id.waitingSsoLayout) as RelativeLayout).visibility = View.VISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareWebView() {

        // With the fallback layout there is nothing to set up.
        if (findViewById<View>(ResourceIds.Id.webview) == null) return

        val webSettings = (findViewById<View>(ResourceIds.Id.webview) as WebView).settings
        webSettings.javaScriptEnabled = true

        (findViewById<View>(ResourceIds.Id.webview) as WebView).webChromeClient = WebChromeClient()

        (findViewById<View>(ResourceIds.Id.webview) as WebView).webViewClient = object : WebViewClient() {

            // Every page load shows the waiting overlay; onPageFinished hides it again unless the
            // page is the callback.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                (findViewById<View>(ResourceIds.Id.waitingSsoLayout) as RelativeLayout?)?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.debug("?,[$url]")
                // Both sides are lowercased here before the callback URL is matched.
                if (url != null && isYahooLoginCallbackUrl(url.lowercase(Locale.US), createYahooLoginUrl(produceWithSchemaName = false).lowercase(Locale.US))) {
                    // Completes the login 3000 ms later; if the overlay has been hidden by then,
                    // handleYahooLoginSuccess does nothing.
                    handler.postDelayed({ handleYahooLoginSuccess() }, 3000)
                } else {
                    findViewById<View>(ResourceIds.Id.waitingSsoLayout)?.visibility = View.GONE
                }
            }
        }
    }

    private fun isYahooLoginCallbackUrl(url: String, expectedWithoutSchema: String): Boolean {
        val indexOfSchema = url.indexOf("://")
        if (indexOfSchema <= 0) return false
        return url.substring(indexOfSchema + 3).startsWith("$expectedWithoutSchema&")
    }

    private fun handleYahooLoginSuccess() {
        val layout = findViewById<View>(ResourceIds.Id.waitingSsoLayout) as RelativeLayout
        // Pressing back while the overlay shows hides it, which cancels a pending completion here.
        if (layout.visibility != View.VISIBLE) {
            return
        }
        handleLoginSuccess(YAHOO)
    }

    /* ----------------- Goto activities ---------------------------- */

    private fun gotoResetPasswordActivity() {
        ResetPasswordActivity.start(this)
    }

    private fun gotoRegisterActivity() {
        RegisterActivity.start(this)
    }

    /**
     * InvalidInputException is swallowed because the check methods have already shown the error on
     * the field.
     */
    private fun handleLoginClick() {
        try {
            tryLogin()
        } catch (e: InvalidInputException) {
            // message is shown by checkXXXValidity functions
        } catch (e: NoNetworkException) {
            MessageUtils.showError(this, R.string.no_net_message)
        }

    }

    /**
     * Steps run in order and stop at the first failure, so a bad email leaves the password
     * unchecked and the busy state is shown only after every check passes.
     */
    private fun tryLogin() {
        KeyboardUtils.hideKeyboard(this)
        checkConnection()
        checkEmailValidity()
        checkPasswordValidity()
        switchToLoggingInView()
        login()
    }

    private fun checkEmailValidity() {
        val email = (findViewById<View>(ResourceIds.Id.email) as IranSansEditText).text.toString()
        // An invalid email turns on the field error and aborts tryLogin by throwing.
        if (!EmailValidator.isValid(email)) {
            (findViewById<View>(ResourceIds.Id.emailLayout) as TextInputLayout).isErrorEnabled = true
            (findViewById<View>(ResourceIds.Id.emailLayout) as TextInputLayout).error = getString(R.string.email_wrong_format)
            throw InvalidInputException()
        }
    }

    private fun checkPasswordValidity() {
        val pass = (findViewById<View>(ResourceIds.Id.password) as IranSansEditText).text.toString()
        // Password rules come from isValidPassword, and failure aborts tryLogin the same way.
        if (!EmailValidator.isValidPassword(pass)) {
            (findViewById<View>(ResourceIds.Id.passLayout) as TextInputLayout).isErrorEnabled = true
            (findViewById<View>(ResourceIds.Id.passLayout) as TextInputLayout).error = getString(R.string.pass_wrong_format)
            throw InvalidInputException()
        }
    }

    /**
     * Disables the button and shows progress while the token request is in flight.
     */
    private fun switchToLoggingInView() {
        val wrongError = findViewById<View>(ResourceIds.Id.wrongError)
        wrongError?.visibility = View.GONE
        val loginBtn = findViewById<View>(ResourceIds.Id.loginBtn)
        loginBtn?.isClickable = false
        val loginBtnTxt = findViewById<View>(ResourceIds.Id.loginBtnTxt) as IranSansTextView?
        loginBtnTxt?.text = getString(R.string.processing)
        val progressBar = findViewById<View>(ResourceIds.Id.progressBar)
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Restores the button and hides the overlay, but leaves the error text as it is.
     */
    private fun switchToReadyView() {
        val loginBtn = findViewById<View>(ResourceIds.Id.loginBtn)
        loginBtn?.isClickable = true
        val loginBtnTxt = findViewById<View>(ResourceIds.Id.loginBtnTxt) as IranSansTextView?
        loginBtnTxt?.text = getString(R.string.log_in)
        val progressBar = findViewById<View>(ResourceIds.Id.progressBar)
        progressBar?.visibility = View.GONE

        val waitingSsoLayout = findViewById<View>(ResourceIds.Id.waitingSsoLayout)
        waitingSsoLayout?.visibility = View.GONE
    }

    /**
     * Same as switchToReadyView, but also shows the wrong-credentials text.
     */
    private fun switchToErrorView() {
        val wrongError = findViewById<View>(ResourceIds.Id.wrongError)
        wrongError?.visibility = View.VISIBLE
        val loginBtn = findViewById<View>(ResourceIds.Id.loginBtn)
        loginBtn?.isClickable = true
        val loginBtnTxt = findViewById<View>(ResourceIds.Id.loginBtnTxt) as IranSansTextView?
        loginBtnTxt?.text = getString(R.string.log_in)
        val progressBar = findViewById<View>(ResourceIds.Id.progressBar)
        progressBar?.visibility = View.GONE

        val waitingSsoLayout = findViewById<View>(ResourceIds.Id.waitingSsoLayout)
        waitingSsoLayout?.visibility = View.GONE
    }

    /**
     * Runs on every keystroke in either field. Example: an email of "  " trims to empty, so the
     * button turns grey and stops taking clicks.
     */
    private fun updateLoginButtonState() {
        val email = (findViewById<View>(ResourceIds.Id.email) as IranSansEditText).text.toString()
        val emailExist = email.trim().isNotEmpty()
        val pass = (findViewById<View>(ResourceIds.Id.password) as IranSansEditText).text.toString()
        val passExist = pass.trim().isNotEmpty()

        val isEnable = emailExist && passExist

        val drawableId = if (isEnable) R.drawable.green_button else R.drawable.grey_button
        ViewUtils.setBackground(findViewById<View>(ResourceIds.Id.loginBtn) as RelativeLayout, ViewUtils.getDrawable(applicationContext, drawableId))

        findViewById<View>(ResourceIds.Id.loginBtn).isClickable = isEnable
    }

    private fun login() {
        // Both values are trimmed before they are sent.
        val ixlemexEmailAccount = (findViewById<View>(ResourceIds.Id.email) as IranSansEditText).text.toString().trim()
        val ixlemexPass = (findViewById<View>(ResourceIds.Id.password) as IranSansEditText).text.toString().trim()
        loginIxlemex(ixlemexEmailAccount, ixlemexPass)
    }

    private fun loginIxlemex(ixlemexEmailAccount: String, ixlemexPass: String) {
        // Passes "IR" plus the credentials; the first lambda gets the token on success and the
        // second gets the error.
        getDataRepository().downloadToken("IR", ixlemexEmailAccount, ixlemexPass, { this.handleIxlemexTokenDownload(it) }
        ) { this.handleIxlemexTokenDownloadFail(it) }
    }


    private fun handleIxlemexTokenDownload(token: String) {
        // The token is saved, and the API refresh and reset calls are made, before
        // handleLoginSuccess requests customer info.
        getDataRepository().saveToken(token)

        getDataRepository().refreshAPI()
        getDataRepository().resetAPI()
        getDataRepository().refreshAPI()
        handleLoginSuccess(EMAIL)
    }

    private fun handleIxlemexTokenDownloadFail(error: Throwable) {
        Logger.logException(error)
        Logger.error(TAG, "Failed to login customer to ixlemex: " + error.message)
        // Shows the error state, leaving the email and password for the user to change.
        switchToErrorView()
    }

    /**
     * All login methods meet here: the method name is kept for the analytics event sent once
     * customer info arrives.
     */
    private fun handleLoginSuccess(method: String) {
        loginMethod = method
        hideErrorView()
        getCustomerInfo()
    }

    private fun sendUserLoginEvent(firstName: String, lastName: String, phone: String?, email: String, loginType: String) {
        // Every caller shown here passes null for the phone.
        getEventTracker().trackLogin(firstName, lastName, phone, email, loginType)

        Branch.getInstance().userCompletedAction("login")
        AdjustTracker.trackEvent("3ymw08")
    }

    private fun getCustomerInfo() {
        Logger.info(TAG, "Going to get customer info")

        getDataRepository().fetchCustomerInfo(
                { this.handleCustomerInfoDownloaded(it) }) { this.handleCustomerInfoDownloadFailed(it) }
    }

    private fun handleCustomerInfoDownloaded(info: CustomerInfo) {
        // The dialog is dismissed first; the screen then saves the info, sends events, opens the
        // home activity only in continue-login mode, and always finishes.
        dismissDialog(mAuthProgressDialog)

        MessageUtils.showSuccess(this, R.string.success_login)
        saveUserInfo(info)
        sendUserLoginEvent(
                info.firstName,
                info.lastName,
                null,
                info.email,
                loginMethod!!)

        if (from == SOURCE_CONTINUE_LOGIN) {
            startActivity(Intent(this, MainActivity::class.java))
        }

        finish()
    }

    private fun handleCustomerInfoDownloadFailed(error: Throwable) {
        Logger.warn(TAG, "Downloading customer info failed: " + error.message)
        // On failure the screen stays open in the ready state so the user can try again.
        MessageUtils.showErrorWithException(this, error, R.string.get_customer_info_error)
        dismissDialog(mAuthProgressDialog)
        switchToReadyView()
        Logger.logException(error)
    }

    private fun saveUserInfo(info: CustomerInfo) {
        getDataRepository().saveCustomerInfo(info)

        val email = info.email
        // The email serves as the user identity for both the logger and Branch.
        Logger.setCustomKey("key_user_email", email)
        Branch.getInstance().setIdentity(email)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.logEntry(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        // RC_SIGN_IN goes to the Google helper; any other request code goes to the Facebook
        // helper.
        if (requestCode == RC_SIGN_IN) {
            googleLoginManager!!.handleSignInResult(data)
        } else {
            facebookLoginManager!!.handleSignInResult(requestCode, resultCode, data)
        }

    }

    /* ------------------------- Interaction Listener ------------------------- */
    override fun sendSocialConnectAccessInfo(name: String, first: String?, second: String?) {
        // For Google, first fills the first SocialToken slot and second is the expiry; otherwise
        // first fills the second slot and there is no expiry. Example: ("facebook", "tok", "x")
        // gives SocialToken(null, "tok") and a null expiry.
        val accessToken = if (name.equals(GOOGLE, ignoreCase = true))
            SocialToken(first, null)
        else
            SocialToken(null, first)

        var expireTimestamp: String? = null
        if (name.equals(GOOGLE, ignoreCase = true))
            expireTimestamp = second
        getDataRepository().socialLogin(name, accessToken, expireTimestamp,
                { handleLoginSuccess(name) }
        ) { error ->
            Logger.logException(error)
            // Unlike the checks above, this comparison is case-sensitive, so only exactly "google"
            // picks the Google message.
            val errorId = if (name == GOOGLE) R.string.error_in_google_login else R.string.error_in_facebook_login
            MessageUtils.showError(this, errorId)
            switchToReadyView()
            dismissDialog(mAuthProgressDialog)
        }
    }

    private fun hideErrorView() {
        (findViewById<View>(ResourceIds.Id.wrongError) as IranSansTextView?)?.visibility = View.GONE
    }

    public override fun onDestroy() {
        Logger.logEntry()
        super.onDestroy()
        // Drops a pending Yahoo completion before the helper stops tracking.
        handler.removeCallbacksAndMessages(null)
        facebookLoginManager!!.stopTracking()
    }

    override fun startGoogleSignInActivity(intent: Intent) {
        startActivityForResult(intent, RC_SIGN_IN)
    }

    override fun showAuthDialog() {
        try {
            // Errors from show are logged and ignored, so a failed dialog does not stop the login.
            mAuthProgressDialog!!.show()
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    override fun dismissAuthDialog() {
        // Dismisses only a dialog that is showing, and ignores IllegalStateException from dismiss.
        if (mAuthProgressDialog != null && mAuthProgressDialog!!.isShowing) {
            try {
                mAuthProgressDialog!!.dismiss()
            } catch (e: IllegalStateException) {
                // do nothing
            }

        }
    }

    override fun resetLoginButtonStatus() {
        switchToReadyView()
    }

    override fun handleGoogleLoginSuccess() {
        handleLoginSuccess(GOOGLE)
    }

    override fun onBackPressed() {
        val layout = findViewById<View>(ResourceIds.Id.waitingSsoLayout) as RelativeLayout
        // While a Yahoo login is pending, back only hides the overlay, which also cancels the
        // delayed completion.
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private val TAG = LoginActivity::class.java.simpleName
        /**
         * Static, so it holds the helper of the most recently created screen and outlives the
         * activity.
         */
        private var googleLoginManager: GoogleLogin? = null

        const val FROM = "from"
        const val SOURCE_CONTINUE_LOGIN = "continue login"

        /**
         * Tells a Google result apart from a Facebook result in onActivityResult.
         */
        private const val RC_SIGN_IN = 9001
        const val GOOGLE = "google"
        const val YAHOO = "yahoo"
        const val FACEBOOK = "facebook"
        const val EMAIL = "Email"

        fun googleLogOut() {
            googleLoginManager?.logout()
        }

        fun facebookLogout(context: Context) {
            // Initializes the SDK here so logout works from any context, even when this screen was
            // never opened.
            FacebookSdk.sdkInitialize(context.applicationContext)
            LoginManager.getInstance().logOut()
        }

        /**
         * Lets Java callers leave out from; a null from shows up in analytics as "login page".
         */
        @JvmOverloads
        fun start(context: Context, from: String? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }
    }
}
