/*
 * Runs the start screen. Each onStart either opens NoNetActivity or starts a callback chain: it
 * opens a session when none is stored, fetches version info, compares it against 4.3.0 and then
 * schedules navigation. Each step reaches the next only through the success or error lambdas
 * handed to SessionOpener and LegacyApiRequests.i. Three flags limit repeats: navigationScheduled
 * allows one delayed post, deprecationDialogShown allows one update dialog, and signInStarted lets
 * onResume move on to HomeActivity.
 */
package com.ixlemex.ixlemex.ui.activity.intro.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.es.AppUpdateDialog
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.h0
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.PermissionHelper
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.DeprecationChecker
import com.ixlemex.ixlemex.data.model.ReferrerExtractor
import com.ixlemex.ixlemex.data.model.SessionOpener
import com.ixlemex.ixlemex.data.model.VersionInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.intro.IntroActivity
import com.ixlemex.ixlemex.ui.activity.networkfailure.NoNetActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Splash Screen (Start Screen) of the app Also, it initializes a verification of session and uses
 * access to Intro Screens also.
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    companion object {

        private val TAG = SplashActivity::class.java.simpleName
    }

    /**
     * Set once and never reset, so each instance posts at most one navigation; showNoNetwork also
     * returns early once it is set.
     */
    private var navigationScheduled = false
    private var deprecationDialogShown = false
    /**
     * Set before SignInActivity starts, because this activity is not finished on that path;
     * onResume reads it.
     */
    private var signInStarted = false
    /**
     * Owns the 2000 ms navigation post, which onDestroy clears.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())
    private val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var dataRepository: b

    @Inject
    lateinit var eventTracker: com.microsoft.clarity.dp.EventTracker

    @Inject
    lateinit var saveSessionUseCase: com.microsoft.clarity.ko.SaveSessionUseCase

    @Inject
    lateinit var deprecationChecker: DeprecationChecker

    private fun trackReferrers() {
        Logger.e()
        val referrerExtractor = ReferrerExtractor(eventTracker, dataRepository)
        referrerExtractor.getInstallReferrer()
        referrerExtractor.getOpenReferrer()
    }

    /**
     * After 2000 ms on the main looper, logged-in users go to HomeActivity and this activity
     * finishes; others get SignInActivity while this one stays open.
     */
    private fun scheduleNavigation() {
        Logger.e()
        if (navigationScheduled) return
        navigationHandler.postDelayed({
            if (isUserLoggedIn()) {
                HomeActivity.start(this)
                finish()
            } else {
                signInStarted = true
                startActivity(
                    Intent(
                        this,
                        SignInActivity::class.java
                    )
                )
            }
        }, 2000)
        // Set right after posting, so repeated calls during the wait are ignored.
        navigationScheduled = true
    }

    /**
     * Finishing inside onCreate skips onStart, so the splash flow does not run when the intro
     * opens.
     */
    private fun showIntroIfNeeded() {
        Logger.e()
        if (shouldShowIntro()) {
            IntroActivity.start(this)
            finish()
        }
    }

    /**
     * When NetworkUtils.b returns true, the ViewIds.A6 view is made visible and reload_msg goes to
     * MessageUtils.c; otherwise NoNetActivity opens.
     */
    private fun showNoNetwork() {
        Logger.e()
        if (navigationScheduled) return
        if (com.microsoft.clarity.yv.NetworkUtils.b(this)) {
            this.showLoader()
            MessageUtils.c(this, R.string.reload_msg)
        } else {
            NoNetActivity.start(this)
        }
    }

    private fun initClarity() {
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(this.applicationContext, config)
    }

    /**
     * The flow stops here, and the version check is never reached.
     */
    private fun onSessionError(e: Throwable) {
        Logger.i(TAG, "Error happened downloading session: ${e.message}")
        this.showNoNetwork()
    }

    /**
     * Without version info, no update dialog can appear on this path.
     */
    private fun onVersionError(e: Throwable) {
        Logger.d(e)
        // ignore errors and proceed
        scheduleNavigation()
    }

    private fun checkDeprecation(versionInfo: VersionInfo) {
        // android must be non-null or !! throws; a null deprecation value skips the comparison.
        val minVersion = versionInfo.android!!.deprecation
        if (minVersion == null) {
            scheduleNavigation()
            return
        }

        // The Boolean from h0.b, given minVersion and the literal 4.3.0, alone decides between the
        // dialog and navigation.
        val updateRequired =
            h0.b(
                minVersion,
                "4.3.0"
            )

        if (updateRequired) {
            if (!deprecationDialogShown) {
                // The lambda clears the flag and finishes the activity; this branch schedules no
                // navigation.
                AppUpdateDialog(this, true) {
                    deprecationDialogShown = false
                    finish()
                }.k() // show it once
                deprecationDialogShown = true
            }
        } else {
            scheduleNavigation()
        }
    }

    private fun openSession() {
        Logger.e()

        val sessionOpener = SessionOpener(
            dataRepository, saveSessionUseCase,
            { checkAppVersion() },
            { e -> onSessionError(e) }
        )

        sessionOpener.run()
    }

    /**
     * A tap reruns startSplashFlow, which first hides this same view again.
     */
    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(ViewIds.A6).setOnClickListener {
            startSplashFlow()
        }
    }

    /**
     * Runs from onStart and from the retry tap; a null session value sends it through openSession
     * before the version check.
     */
    private fun startSplashFlow() {
        Logger.e()

        // trigger splash flow
        hideLoader()
        trackReferrers()

        if (isSessionMissing()) {
            openSession()
        } else {
            checkAppVersion()
        }
    }

    private fun trackScreenView() {
        eventTracker.b0("splash page", SplashActivity::class.java.simpleName)
    }

    /**
     * For example, p() false, X0() true and PermissionHelper.a false give true; p() true always
     * gives false.
     */
    private fun shouldShowIntro(): Boolean {
        return !dataRepository.p() && (!dataRepository.X0() || !PermissionHelper.a(this))
    }

    /**
     * show the retry image
     */
    private fun showLoader() {
        Logger.e()
        // Any exception here is swallowed, so a missing ViewIds.A6 view does not stop the flow.
        try {
            val splashImageView =
                findViewById<AppCompatImageView>(ViewIds.A6)
            splashImageView.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Ignore if loader visibility update fails
        }
    }

    /**
     * hide the retry image
     */
    private fun hideLoader() {
        Logger.e()
        try {
            val splashImageView =
                findViewById<AppCompatImageView>(ViewIds.A6)
            splashImageView.visibility = View.GONE
        } catch (e: Exception) {
            // Ignore if loader visibility update fails
        }
    }

    private fun checkAppVersion() {
        Logger.e()
        fetchVersionInfo()
    }

    private fun fetchVersionInfo() {
        Logger.e()
        com.microsoft.clarity.qo.LegacyApiRequests.i(
            dataRepository,
            { versionInfo: VersionInfo -> checkDeprecation(versionInfo) },
            { error: Throwable -> onVersionError(error) }
        )
    }

    private fun trackAdTraceInstall() {
        AdTrace.trackEvent(AdTraceEvent("YOUR_ADTRACE_EVENT_TOKEN"))
    }

    private fun isSessionMissing(): Boolean {
        Logger.e()
        // A non-null value from A0() is passed to Logger.f together with the device id; only null
        // counts as missing.
        val userSessionToken = dataRepository.A0()
        if (userSessionToken != null) {
            Logger.f(
                "key_user_session_ID",
                userSessionToken
            )
            Logger.f(
                "key_device_id",
                DeviceIdProvider.a(this)
            )
        }
        return (userSessionToken == null)
    }

    /**
     * Any exception from d1() other than UserNotLoggedInException propagates to the caller.
     */
    fun isUserLoggedIn(): Boolean {
        try {
            dataRepository.d1()
            return true
        } catch (e: UserNotLoggedInException) {
            // Ignore
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)

        // When not the root of its task, the activity finishes at once; finishing in onCreate
        // means onStart never runs.
        if (!isTaskRoot) {
            finish()
            return
        }

        setContentView(R.layout.activity_session)

        // Without network, only the message and the retry listener are set up; onStart then opens
        // NoNetActivity.
        if (!com.microsoft.clarity.yv.NetworkUtils.b(this)) {
            MessageUtils.c(this, R.string.no_net_message)
            setupClickListeners()
        } else {
            viewModel.getConfigs()
            viewModel.getFintechLanding()
            viewModel.setWelcomeMessage()

            setupClickListeners()
            showIntroIfNeeded()
            trackAdTraceInstall()
        }

        initClarity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onDestroy() {
        // Stops the pending post from starting activities after destruction.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        Logger.e()
        super.onResume()
        // Cleared on each resume, so a later checkDeprecation may show the dialog again.
        deprecationDialogShown = false
        trackScreenView()

        // Goes to HomeActivity after SignInActivity returns, without checking isUserLoggedIn
        // again.
        if (signInStarted) {
            HomeActivity.start(this)
            finish()
        }
    }

    override fun onStart() {
        Logger.e()

        super.onStart()

        // Runs on every start, so the session and version requests repeat; navigationScheduled
        // keeps navigation to one post.
        if (!com.microsoft.clarity.yv.NetworkUtils.b(this)) {
            NoNetActivity.start(this)
        } else {
            startSplashFlow()
        }
    }
}
