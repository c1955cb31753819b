package com.ixlemex.ixlemex.data.model

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.NotFoundException
import java.util.Date

class FeedbackManager(private var activity: FragmentActivity, private val dataRepository: b) {

    // all app markets that this application support. these are used when user want to open
    // rate and review section of specific store for this application.
    private val appStores = ArrayList<AppStore>()
    private var chosenAppStore: AppStore? = null

    // determine that rate application or  send feedback are currently showing to user.
    private var showing = false

    // application store implemented in `AppStoreData` first, then the Play store packages
    // sharing the same rating intent.
    init {
        // One intent is shared by both Play store package entries, since both open the same
        // details page.
        val rateIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "market://details?id=com.ixlemex.ixlemex"
            )
        )
        appStores.add(AppStoreData.appStore)
        appStores.add(AppStore("com.android.vending", rateIntent))
        appStores.add(AppStore("com.google.market", rateIntent))
    }

    private val appStore: AppStore
        /**
         * find marketStore supported by app that user has installed it.
         * @throws NotFoundException when not finding marketStore supported by this application.
         */
        get() {
            val preferredMarkets: MutableList<AppStore> = ArrayList()
            for (appStore in appStores) {
                if (isAppInstalled(appStore.`package`)) preferredMarkets.add(appStore)
            }
            // The first installed store in list order wins, so the AppStoreData store is preferred
            // over the Play store packages.
            return if (preferredMarkets.isNotEmpty()) preferredMarkets.iterator().next()
            else throw NotFoundException()
        }

    /**
     * checks whether the package with the given name is installed on the phone.
     * @param name name of the package.
     * @return true if the package is installed.
     */
    private fun isAppInstalled(name: String): Boolean {
        val packageManager = activity.packageManager
        return try {
            // NameNotFoundException means the package is not installed. Any other exception
            // propagates to the caller.
            packageManager.getPackageInfo(name, PackageManager.GET_ACTIVITIES)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * checks whether the user should be asked for feedback, and picks the preferred store
     * on the way.
     */
    private fun shouldAskForFeedback(): Boolean {
        // step 1: has user rated the app?

        if (dataRepository.a()) {
            Logger.a(TAG, "Shouldn't ask for feedback, because the user has already rated.")
            return false
        }

        // step 2: has user sent us feedback?
        if (dataRepository.T()) {
            Logger.a(
                TAG,
                "Shouldn't ask for feedback, because the user has already sent his opinion."
            )
            return false
        }

        // step 3: has the 'ask later' period passed?
        val threshold = dataRepository.b0()
        val currentDate = Date()
        // Asking waits until the stored threshold date. A threshold at or before now allows
        // asking.
        if (currentDate.before(threshold)) {
            Logger.a(
                TAG,
                "Shouldn't ask for feedback, because not much time has past since used said 'Ask later'."
            )
            return false
        }

        // step 4: is any supported store installed?
        return try {
            // As a side effect this sets chosenAppStore, which goToMarketRating later uses.
            chosenAppStore = this.appStore
            true
        } catch (e: NotFoundException) {
            Logger.a(
                TAG,
                "Shouldn't ask for feedback, because there's no supported store ixlemexApp."
            )
            false
        }
    }

    /**
     * see user could rate from ixlemexApp or not? by getting store's intent, user could
     * going to Ixlemex package on that.
     * @return point out that could user rate app or not? (by opening market application).
     */
    fun couldUserSendFeedback(): Boolean {
        return try {
            chosenAppStore = this.appStore
            true
        } catch (e: NotFoundException) {
            Logger.a(TAG, "User can't send feedback, because there's no supported store ixlemexApp.")
            false
        }
    }

    /**
     * when user want to rate ixlemexApp, this method going to be executed and manager open user
     * specific store's market page for try to rate our self ixlemexApp.
     */
    fun goToMarketRating() {
        // This refreshes chosenAppStore and returns early when no store is installed, so the !!
        // below is non-null.
        if (!couldUserSendFeedback()) return

        try {
            activity.startActivityForResult(chosenAppStore!!.intent, KEY_RATE_ACTIVITY)

            MessageUtils.a.h(
                activity,
                R.string.rate_app_toast
            )
            // showing is set only after the store activity starts. If starting it throws, showing
            // stays false and a later ask can proceed.
            showing = true
        } catch (ex: Exception) {
            Logger.d(ex)
        }
    }

    /**
     * rating page opened, now when user wants to back from that, this method going to be executed
     * for saving that user has rated or sent feedback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.e(resultCode, data)

        // showing is cleared for every request code, before the code is matched.
        showing = false
        if (KEY_RATE_ACTIVITY == requestCode) {
            dataRepository.D0()
            Logger.a(TAG, "User rated app.")
        } else if (KEY_SEND_FEEDBACK == requestCode) {
            dataRepository.v()
            Logger.a(TAG, "User sent feedback.")
        }
    }

    /**
     * this method gets request for asking user for getting feedback from ixlemexApp.
     * it does nothing while the feedback is already showing. the usual checks are
     * skipped when `outCause` is true.
     * @param outCause true when the user asked to send feedback directly.
     */
    @JvmOverloads
    fun askFeedback(outCause: Boolean = false) {
        Logger.e()

        if (showing) {
            Logger.a(TAG, "The feedback dialog is already showing.");
            return;
        }

        if (!outCause) {
            if (!shouldAskForFeedback()) return;
        }

        if (outCause) {
            couldUserSendFeedback();
        }
    }

    companion object {
        /**
         * These request codes must match those passed to startActivityForResult, because
         * onActivityResult records the rating or feedback by them.
         */
        const val KEY_RATE_ACTIVITY = 257
        const val KEY_SEND_FEEDBACK = 258

        private const val SUPPRESSION_PERIOD = 7
        private val TAG = FeedbackManager::class.java.simpleName
    }
}
