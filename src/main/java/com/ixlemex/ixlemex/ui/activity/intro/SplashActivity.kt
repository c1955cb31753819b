/*
 * Acts as the launch screen and routes the user onward. onCreate closes a duplicate launch or
 * hands off to the intro. Each onStart records referrers, then opens a session if none is stored,
 * and then loads version info. A deprecated version shows a dialog that closes the app. Any other
 * outcome, including a failed version fetch, schedules one delayed move to home or sign-in. The
 * flags below stop navigation from being scheduled twice and the dialog from stacking, and they
 * let onResume finish the hand-off after sign-in returns.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.DeprecationChecker
import com.ixlemex.ixlemex.data.model.ReferrerExtractor
import com.ixlemex.ixlemex.data.model.SessionOpener
import com.ixlemex.ixlemex.data.model.VersionInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.network_failed.NoNetActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.utils.DeviceUtils
import com.ixlemex.ixlemex.utils.IntroPolicy
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.yv.NetworkUtils
import com.ixlemex.ixlemex.utils.VersionUtils
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var eventTracker: EventTracker
    @Inject
    lateinit var deprecationChecker: com.ixlemex.ixlemex.data.model.DeprecationChecker
    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Set once the delayed navigation is posted and never cleared, so later starts and session
     * errors cannot schedule or interrupt navigation again.
     */
    private var navigationScheduled = false
    private var deprecationDialogShown = false
    /**
     * Set when sign-in is opened on top of this screen, so the next onResume moves on to home.
     */
    private var signInRequested = false
    private val navigationHandler = Handler()

    val isUserLoggedIn: Boolean
        get() = try {
            dataRepository.requireLoggedInUser()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }

    /**
     * Intro shows only if it was never shown and it is either not postponed or the policy check
     * fails. For example, not shown, postponed and policy satisfied gives false, while not shown
     * and not postponed gives true.
     */
    private fun shouldShowIntro(): Boolean {
        return !dataRepository.isIntroShown() && (!dataRepository.isIntroPostponed() || !IntroPolicy.isSatisfied(this))
    }

    private fun trackScreenView()
            = eventTracker.trackScreen("splash page", this)

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // If activities already sit below this one in the task, it closes at once so the existing
        // stack comes back instead of a fresh splash.
        if (!isTaskRoot) {
            finish()
            return
        }
        setContentView(R.layout.activity_session)
        setupReloadButton()
        openIntroIfNeeded()
        trackAppInstall()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the newest intent so later getIntent() calls read it rather than the launch
        // intent.
        setIntent(intent)
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()
        // Cleared on every resume so a later version check can show the dialog again.
        deprecationDialogShown = false
        trackScreenView()
        // Coming back from sign-in goes to home without checking login again.
        if (signInRequested) {
            navigateToHome()
        }
    }

    override fun onStart() {
        Logger.trace()
        super.onStart()
        // Runs on every start, so returning to this screen repeats the referrer tracking and the
        // session and version flow.
        startSessionFlow()
    }

    override fun onDestroy() {
        // Drops the pending delayed navigation so it cannot start activities after this one is
        // gone.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun navigateToHome() {
        HomeActivity.start(this)
        finish()
    }

    private fun openIntroIfNeeded() {
        Logger.trace()
        if (shouldShowIntro()) {
            IntroActivity.start(this)
            finish()
        }
    }

    private fun startSessionFlow() {
        Logger.trace()
        hideReloadButton()
        trackReferrer()
        if (hasNoSession()) {
            openSession()
        } else {
            fetchVersion()
        }
    }

    private fun fetchVersion() {
        Logger.trace()
        fetchVersionInfo()
    }

    private fun openSession() {
        Logger.trace()
        // On success the flow continues to the version fetch. On failure it offers a reload or the
        // no-network screen.
        SessionOpener(dataRepository,
                { fetchVersion() },
                { error -> onSessionError(error) })
                .run()
    }

    private fun fetchVersionInfo() {
        Logger.trace()
        // A failed fetch still leads to navigation through onSplashError, so version info is not
        // required to leave the splash.
        dataRepository.getVersionInfo({ versionInfo -> onVersionLoaded(versionInfo) }, { error -> onSplashError(error) })
    }

    private fun onVersionLoaded(versionInfo: VersionInfo) {
        checkDeprecation(versionInfo)
    }

    private fun checkDeprecation(versionInfo: VersionInfo) {
        // Requires the android block; if it is null, this throws.
        val versionConfig = versionInfo.android!!
        val deprecation = versionConfig.deprecation
        if (deprecation != null) {
            // The deprecation rule is checked against the fixed version string passed here. A
            // deprecated result blocks navigation entirely.
            if (VersionUtils.isDeprecated(deprecation, "3.7.3")) {
                if (!deprecationDialogShown) {
                    // Dismissing the dialog closes the activity instead of continuing.
                    DeprecationDialog(this, true) {
                        deprecationDialogShown = false
                        finish()
                    }.show()
                    deprecationDialogShown = true
                }
            } else {
                scheduleSignInNavigation()
            }
        } else {
            scheduleSignInNavigation()
        }
    }

    private fun onSplashError(error: Throwable) {
        Logger.logException(error)
        scheduleSignInNavigation()
    }

    private fun onSessionError(error: Throwable) {
        Logger.log(TAG, "Error happened downloading session: " + error.message)
        showRetryOrNoNet()
    }

    private fun hasNoSession(): Boolean {
        Logger.trace()
        // Crash-log keys are only set when a stored session exists; a null id means a new session
        // must be opened.
        val oldSessionId = dataRepository.getSessionId()
        if (oldSessionId != null) {
            Logger.setKey("key_user_session_ID", oldSessionId)
            Logger.setKey("key_device_id", DeviceUtils.getDeviceId(this))
        }
        return oldSessionId == null
    }

    private fun trackReferrer() {
        Logger.trace()
        val referrerExtractor = ReferrerExtractor(eventTracker, dataRepository)
        referrerExtractor.getInstallReferrer()
        referrerExtractor.getOpenReferrer()
    }

    private fun scheduleSignInNavigation() {
        Logger.trace()
        if (!navigationScheduled) {
            // Runs once after 2000 ms and checks login at that moment, not at scheduling time.
            navigationHandler.postDelayed({
                if (isUserLoggedIn) {
                    navigateToHome()
                } else {
                    signInRequested = true
                    // Sign-in opens on top without finishing this screen; onResume finishes the
                    // route after it returns.
                    val intent = Intent(this, SignInActivity::class.java)
                    startActivity(intent)
                }
            }, 2000L)
            navigationScheduled = true
        }
    }

    private fun showRetryOrNoNet() {
        Logger.trace()
        // Session errors are ignored once navigation is already pending.
        if (navigationScheduled) return
        // When connected, it shows the reload button and a message; when not connected, it opens
        // the no-network screen.
        if (NetworkUtils.isConnected(this)) {
            showReloadButton()
            MessageUtils.show(this, R.string.reload_msg)
            return
        }
        NoNetActivity.start(this)
    }

    private fun setupReloadButton() {
        // Reload restarts the whole flow, starting by hiding this button again.
        findViewById<AppCompatImageView>(R.id.reloadButton).setOnClickListener { startSessionFlow() }
    }

    private fun showReloadButton() {
        Logger.trace()
        try {
            val reloadButton = findViewById<AppCompatImageView>(R.id.reloadButton)
            reloadButton.visibility = View.VISIBLE
        } catch (e: Exception) {

        }

    }

    private fun hideReloadButton() {
        Logger.trace()
        try {
            val reloadButton = findViewById<AppCompatImageView>(R.id.reloadButton)
            reloadButton.visibility = View.GONE
        } catch (e: Exception) {

        }

    }

    private fun trackAppInstall() {
        // Sent on every onCreate that passes the task-root check, not only on first install.
        AdTrace.trackEvent(AdTraceEvent("gbmv6h"))
    }


    companion object {
        private val TAG: String = SplashActivity::class.java.simpleName
    }
}
