/*
 * Runs app startup: on create it may send the user to an intro screen, and on every start it sets
 * up a Branch session, fetches side data and runs a fixed set of update policies before moving on.
 * reloadData is the central path: it builds the policy list once, narrows it to the policies still
 * needed, then either opens a session, whose success continues into syncData, or syncs directly.
 * Policies report back through onUpdateFinished, and checkComplete judges the blocking ones to
 * decide between the deprecation and update dialogs followed by MainActivity, or an idle or
 * no-network state. Flags keep dialogs from stacking and MainActivity from launching twice, and
 * onStop cancels every policy.
 */
package com.ixlemex.ixlemex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.exception.DeprecatedVersionException
import com.ixlemex.ixlemex.fragment.AppUpdateDialog
import com.ixlemex.ixlemex.gcm.DeviceInfoSenderIntentService
import com.ixlemex.ixlemex.model.DeprecationChecker
import com.ixlemex.ixlemex.model.ReferrerExtractor
import com.ixlemex.ixlemex.model.SessionOpener
import com.ixlemex.ixlemex.model.Updater
import com.ixlemex.ixlemex.data.model.WebFestival
import com.ixlemex.ixlemex.net.DataOnlyUpdatePolicy
import com.ixlemex.ixlemex.net.FinalUpdatePolicy
import com.ixlemex.ixlemex.net.PrimaryUpdatePolicy
import com.ixlemex.ixlemex.net.QuaternaryUpdatePolicy
import com.ixlemex.ixlemex.net.SecondaryUpdatePolicy
import com.ixlemex.ixlemex.net.TertiaryUpdatePolicy
import com.ixlemex.ixlemex.net.UpdatePolicy
import com.ixlemex.ixlemex.net.UpdatePolicy.UpdatePolicyListener
import com.ixlemex.ixlemex.net.UpdaterPolicy
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.bp.Injector
import com.ixlemex.ixlemex.util.LocationPermissionHelper
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.yv.NetworkUtils
import com.ixlemex.ixlemex.util.TimerUtil
import com.microsoft.clarity.uv.h0 as VersionComparator
import io.branch.referral.Branch
import io.branch.referral.BranchError
import java.util.Date
import java.util.Timer
import javax.inject.Inject
import org.json.JSONObject

class SplashActivity : Activity(), UpdatePolicyListener {

    /**
     * Set when handleDeprecation shows its dialog and reset on each onResume, so the dialog can
     * appear again after the activity returns to the foreground.
     */
    private var deprecatedDialogShown: Boolean = false
    /**
     * Set as soon as gotoMainActivity posts the launch; later success and failure paths check it
     * so the launch happens once and no failure screen follows it.
     */
    private var mainActivityStarted: Boolean = false
    /**
     * While true, handleUpdateAvailableNotifying reports true without building another dialog; the
     * dialog's callback clears it.
     */
    private var updateDialogShown: Boolean = false

    /**
     * Filled once and kept across reloads; onStop cancels each entry, and checkComplete does
     * nothing while the list is empty.
     */
    private val allUpdatePolicies = ArrayList<UpdatePolicy>()
    /**
     * Rebuilt on each reload; only these policies are started, and only their blocking members
     * decide whether startup proceeds.
     */
    private val neededUpdatesPolicies = ArrayList<UpdatePolicy>()  // subset of all (at the time of calling specifyNeededUpdates)

    @Inject lateinit var updater: Updater
    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var deprecationChecker: DeprecationChecker
    @Inject lateinit var eventTracker: EventTracker

    //region======================= Public methods =======================
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logEntry()
        super.onCreate(savedInstanceState)

        // Injection comes first because every later step, including the intro check, reads the
        // injected fields.
        Injector.from(this).inject(this)

        // When this activity is not the root of its task, it closes instead of running a second
        // startup flow.
        if (!isTaskRoot) {
            finish()
            return
        }

        setContentView(R.layout.activity_session)
        prepareViews()

        handleIntro()
    }

    override fun onNewIntent(intent: Intent) {
        // Stores the new intent so the Branch setup in the next onStart reads its data URI.
        setIntent(intent)
    }

    override fun onStart() {
        Logger.logEntry()
        super.onStart()

        initBranchIo()

        // Running on every start means returning to the activity repeats the whole check chain, as
        // the reload button does.
        reloadData()
    }

    override fun onResume() {
        Logger.logEntry()
        super.onResume()

        deprecatedDialogShown = false

        sendScreenHitToAnalytics()
    }

    /**
     * Each policy calls this when it ends; the outcome is re-derived from every policy's own state
     * rather than from this flag.
     */
    override fun onUpdateFinished(failed: Boolean) {
        checkComplete()
    }

    //endregion

    //region========================= Private methods =========================
    private fun sendScreenHitToAnalytics() {
        val screenName = "splash page"
        eventTracker.trackScreen(screenName, this)
    }

    private fun prepareViews() {
        val reloadButton = findViewById<ImageView>(ViewIds.reloadButton)
        reloadButton.setOnClickListener {
            reloadData()
        }
    }

    private fun handleIntro() {
        Logger.logEntry()
        // Example: intro already seen means no intro at all; intro unseen with a city selected and
        // permission granted also skips it.
        if (shouldShowIntro()) {
            IntroActivity.start(this)
            finish()
        }
    }

    private fun shouldShowIntro(): Boolean {
        var shouldShow = false

        // on first run, show if city is not selected or permission is disabled
        if (!dataRepository.isIntroSeen()) {
            if (!dataRepository.isCitySelected()
                    || !LocationPermissionHelper.hasPermission(this)) {
                shouldShow = true
            }
        }

        return shouldShow
    }

    private fun initBranchIo() {
        Logger.logEntry()
        // Branch setup runs on a Timer with zero delay, passing the intent's data URI, or
        // Uri.EMPTY when there is none.
        TimerUtil.schedule(Timer(), 0) {
            Logger.logDebug(TAG, "Initializing branch...")
            Branch.getInstance().initSession(object : Branch.BranchReferralInitListener {
                override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
                    if (error != null) {
                        Logger.logException(
                                Exception("Branch init error: " + error.getMessage())
                        )
                    } else {
                        Logger.logDebug(TAG, "Branch init success. Params: " + referringParams)
                        Logger.logDebug(TAG, "Is app opened by branch? intent data: " + intent.data)
                    }
                }

            }, intent.data ?: Uri.EMPTY, this)
        }
    }

    private fun reloadData() {
        Logger.logEntry()
        // Order matters: policies must exist before they are filtered, and the needed list must be
        // ready before either branch starts and inspects it.
        switchToLoadingView()
        checkWebFestivalAvailability()
        getInstallAndOpenReferrers()
        prepareUpdatePolicies()
        specifyNeededUpdates()
        if (doNeedToOpenSession()) {
            openSession()
        } else {
            syncData()
        }
    }

    private fun prepareUpdatePolicies() {
        Logger.logEntry()

        // Keeps the list from being rebuilt, and so duplicated, on later reloads.
        if (allUpdatePolicies.isNotEmpty()) {
            return
        }

        // The activity is the listener for all seven policies; doesNeedBlocking logs the first
        // blocking one in this insertion order.
        val listener = this
        allUpdatePolicies.add(PrimaryUpdatePolicy(listener, applicationContext, dataRepository, updater))
        allUpdatePolicies.add(SecondaryUpdatePolicy(listener, applicationContext, dataRepository, updater))
        allUpdatePolicies.add(DataOnlyUpdatePolicy(listener, applicationContext, dataRepository))
        allUpdatePolicies.add(TertiaryUpdatePolicy(listener, applicationContext, dataRepository, updater))
        allUpdatePolicies.add(QuaternaryUpdatePolicy(listener, applicationContext, dataRepository, updater))
        allUpdatePolicies.add(UpdaterPolicy(listener, applicationContext, updater))
        allUpdatePolicies.add(FinalUpdatePolicy(listener, applicationContext, dataRepository, updater))
    }

    /**
     * Checks if user already has session ID or not
     */
    private fun doNeedToOpenSession(): Boolean {
        Logger.logEntry()

        val sessionId = dataRepository.getSessionId()

        if (sessionId != null) {
            // A known session's ID and the device ID are saved to the Logger on every reload that
            // finds a session.
            Logger.saveString("key_user_session_ID", sessionId)
            Logger.saveString("key_device_id", DeviceIdProvider.getDeviceId(this))
        }

        return sessionId == null
    }

    private fun getInstallAndOpenReferrers() {
        Logger.logEntry()
        val referrerExtractor = ReferrerExtractor(eventTracker, dataRepository)
        referrerExtractor.getInstallReferrer()
        referrerExtractor.getOpenReferrer()
    }

    private fun syncData() {
        Logger.logEntry()
        // Starts the needed policies, then waits if any of them is blocking; their later callbacks
        // drive checkComplete. With none blocking it goes straight through deprecation, the update
        // prompt and MainActivity.
        sendDeviceInfo()

        updateNeededEntities()

        if(doesNeedBlocking()) {
            return
        }

        if (handleDeprecation()) {
            return
        }

        if (handleUpdateAvailableNotifying()) {
            return
        }

        gotoMainActivity()
    }

    private fun sendDeviceInfo() {
        Logger.logEntry()
        val intent = Intent(this, DeviceInfoSenderIntentService::class.java)
        // startService throws IllegalStateException when a background service start is not
        // allowed; the error is logged and startup continues.
        try {
            startService(intent)
        }
        catch (ex: IllegalStateException) {
            Logger.logError(TAG, "Couldn't start device info sender service, because: ${ex.message}")
        }
    }

    private fun checkWebFestivalAvailability() {
        Logger.logEntry()
        // The result is saved when it arrives; startup does not wait for it.
        dataRepository.fetchWebFestival(
                { webFestival: WebFestival ->
                    Logger.logDebug(TAG, "Got web festival: ${webFestival.name}")
                    dataRepository.saveWebFestival(webFestival)
                },
                { tr: Throwable -> Logger.logException(tr) }
        )
    }

    private fun specifyNeededUpdates() {
        Logger.logEntry()

        neededUpdatesPolicies.clear()

        for (policy in allUpdatePolicies) {
            if (policy.isNeeded()) {
                // Example: a needed policy that completed successfully is left out, while one that
                // completed with a failure is added again and restarted.
                if (!policy.isCompleted() || !policy.isSuccessful()) {
                    neededUpdatesPolicies.add(policy)
                }
            }
        }
    }

    private fun doesNeedBlocking() : Boolean {
        for (policy in neededUpdatesPolicies) {
            if (policy.isBlocking()) {
                Logger.logDebug(TAG, "Going to block user because of: ${policy.javaClass.simpleName}")
                return true
            }
        }
        return false
    }

    private fun updateNeededEntities() {
        Logger.logEntry()

        for (policy in neededUpdatesPolicies) {
            policy.start()
        }
    }

    private fun checkComplete() {
        Logger.logEntry()

        // Covers callbacks that arrive before any policy has been built.
        if (allUpdatePolicies.isEmpty()) {
            return
        }

        // Success needs every needed blocking policy completed and successful, so with no blocking
        // policies it is true at once; failure needs one completed unsuccessfully, and anything
        // else means still running.
        if (areBlockingUpdatesFinished()) {
            handleSyncSuccess()
        } else if (isAnyBlockingUpdatedFailed()) {
            handleSyncFailure()
        } else {
            Logger.logDebug(TAG, "Not complete. Continuing...")
        }
    }

    private fun areBlockingUpdatesFinished(): Boolean {
        for (u in neededUpdatesPolicies) {
            if (u.isBlocking() && (!u.isCompleted() || !u.isSuccessful())) {
                return false
            }
        }
        return true
    }

    private fun isAnyBlockingUpdatedFailed(): Boolean {
        for (u in neededUpdatesPolicies) {
            if (u.isBlocking() && (u.isCompleted() && !u.isSuccessful())) {
                return true
            }
        }
        return false
    }

    private fun handleSyncSuccess() {
        Logger.logEntry()
        if (!handleDeprecation()) {
            if (!handleUpdateAvailableNotifying()) {
                gotoMainActivity()
            }
        }
    }

    private fun gotoMainActivity() {
        Logger.logEntry()
        if (mainActivityStarted) {
            return
        }
        // The launch is posted with a 1000 ms delay; the flag is set right after posting, so
        // repeat calls within the delay post nothing more.
        Handler().postDelayed({
            MainActivity.start(this)
            finish()
        }, 1000)
        mainActivityStarted = true
    }

    private fun handleSyncFailure() {
        Logger.logEntry()

        if (mainActivityStarted) { // not to go back to no-network ! :|
            return
        }

        if (handleDeprecation()) {
            return
        }

        // Online leads to the idle view with the reload button and a toast; offline opens
        // NoNetActivity without finishing this activity.
        val networkValidator = NetworkUtils.ConnectivityChecker
        if (networkValidator.isOnline(this)) {
            switchToIdleView()
            MessageUtils.showToast(this, R.string.reload_msg)
        } else {
            NoNetActivity.start(this)
        }
    }

    private fun handleDeprecation(): Boolean {
        var deprecated = false

        Logger.logEntry()
        try {
            // A deprecated version is signalled by DeprecatedVersionException; any such throw
            // returns true, even when the dialog is already up, so callers still stop.
            deprecationChecker.checkDeprecation()
        } catch (e: DeprecatedVersionException) {
            if (!deprecatedDialogShown) {
                // Closing the deprecation dialog finishes the activity, leaving no way forward.
                val dialog = AppUpdateDialog(this, isDeprecatingVersion = true) {
                    deprecatedDialogShown = false
                    finish()
                }
                dialog.show()
                deprecatedDialogShown = true
            }
            deprecated = true

        }

        return deprecated
    }

    private fun handleUpdateAvailableNotifying(): Boolean {
        Logger.logEntry()

        if (updateDialogShown) {
            return true
        }

        val vInfo = dataRepository.getVersionInfo()
        // A dialog appears only when the latest version is newer than the hard-coded "2.5.1" and
        // DateUtil judges the last prompt date older than the threshold.
        val isNewerVersionAvailable = VersionComparator.isNewerThan(vInfo.latest, "2.5.1")

        val lastDialogDate = dataRepository.getLastUpdateDialogDate()
        val isItTimeToShowDialog = DateUtil.isOlderThan(lastDialogDate, 7)

        if (!isNewerVersionAvailable) {
            return false
        }
        if (!isItTimeToShowDialog) {
            return false
        }

        // On close the flow resumes through handleSyncSuccess, which checks deprecation again
        // before offering the update prompt and MainActivity.
        val dialog = AppUpdateDialog(this, isDeprecatingVersion = false) {
            updateDialogShown = false
            handleSyncSuccess()
        }
        dialog.show()
        // Saving the date now gates later prompts through isItTimeToShowDialog.
        dataRepository.saveUpdateDialogDate(Date())
        updateDialogShown = true
        return true
    }

    private fun openSession() {
        Logger.logEntry()
        // Success continues into syncData and an error goes to the failure handling.
        val sessionOpener = SessionOpener(dataRepository, { syncData() }, { onDownloadSessionError(it) })
        sessionOpener.run()
    }

    private fun onDownloadSessionError(e: Throwable) {
        Logger.logError(TAG, "Error happened downloading session: ${e.message}")
        handleSyncFailure()
    }

    private fun switchToLoadingView() {
        Logger.logEntry()
        try {
            findViewById<ImageView>(ViewIds.loadingView).apply {
                // A missing view or a background that is not an AnimationDrawable throws, and the
                // catch below ignores it.
                val loadingAnimation = background as AnimationDrawable
                loadingAnimation.start()
            }
            findViewById<ImageView>(ViewIds.reloadButton).visibility = View.GONE
        }
        catch (ex: Exception) {
            // Could happen if view is not yet created
        }
    }

    private fun switchToIdleView() {
        Logger.logEntry()
        try {
            findViewById<ImageView>(ViewIds.loadingView).apply {
                val loadingAnimation = background as AnimationDrawable
                loadingAnimation.stop()
            }
            findViewById<ImageView>(ViewIds.reloadButton).visibility = View.VISIBLE
        }
        catch (ex: Exception) {
            // Could happen if view is not yet created
        }
    }

    override fun onStop() {
        super.onStop()

        // Every policy is cancelled; the next onStart rebuilds the needed list and restarts those
        // not completed successfully.
        for (policy in allUpdatePolicies) {
            policy.cancel()
        }
    }
    //endregion

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
    }

}
