/*
 * Decides whether the user can be sent to an app store to rate the app, and records when rating or
 * feedback has come back. The init block builds an ordered list of store candidates, and
 * getPreferredMarket stores the first installed one in chosenAppStore, which goToMarketRating then
 * launches. The showing flag is set when the store activity starts and cleared in
 * onActivityResult, which the host activity must forward so the repository can mark the app rated
 * or feedback sent.
 */
package com.ixlemex.ixlemex.model

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import java.util.Date

class FeedbackManager(private var activity: FragmentActivity, private val dataRepository: DataRepository) {

    /**
     * Order matters: getPreferredMarket takes the first installed entry, so the AppStoreData store
     * is preferred over the two package names added after it.
     */
    private val appStores = ArrayList<AppStore>()
    /**
     * Set only by getPreferredMarket; goToMarketRating dereferences it with !! and relies on the
     * availability check having run just before.
     */
    private var chosenAppStore: AppStore? = null

    /**
     * True from a successful store launch until the next onActivityResult; askFeedback returns
     * early while it is set.
     */
    private var showing: Boolean = false

    init {
        appStores.add(AppStoreData.getAppStore());
        val uri = Uri.parse("market://details?id=com.ixlemex.ixlemex")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri);
        val googleMarket = AppStore("com.google.market", goToMarket)
        appStores.add(AppStore("com.android.vending", goToMarket))
        appStores.add(googleMarket)
    }

    @JvmOverloads
    fun askFeedback(isForcedAsk: Boolean = false) {
        Logger.log();

        if (showing) {
            Logger.debug(TAG, "The feedback dialog is already showing.")
            return
        }

        if (!isForcedAsk) {
            if (!shouldAskForFeedback()) {
                return;
            }
        }

        if (isForcedAsk) {
            if (!couldUserSendFeedback()) {
                return
            }
        }
    }

    /**
     * Opens the chosen store so the user can rate the app.
     */
    fun goToMarketRating() {
        // This check also sets chosenAppStore, so the !! below holds whenever it returns true.
        if (!couldUserSendFeedback()) {
            return
        }
        try {
            // The result comes back through onActivityResult with KEY_RATE_ACTIVITY; showing is
            // set only if the launch and the toast did not throw.
            activity.startActivityForResult(chosenAppStore!!.intent, KEY_RATE_ACTIVITY)
            MessageUtils.Messages.show(activity, R.string.rate_app_toast);
            showing = true
        } catch (e: Exception) {
            Logger.log(e)
        }

    }

    /**
     * The result code is not checked: a rate request is marked rated and a send-feedback request
     * marked sent for any outcome, and showing is cleared for every request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Logger.log(resultCode, data)

        showing = false;

        if (KEY_RATE_ACTIVITY == requestCode) {
            dataRepository.markRated()

            Logger.debug(TAG, "User rated app.")
        } else if (KEY_SEND_FEEDBACK == requestCode) {
            dataRepository.markFeedbackSent()

            Logger.debug(TAG, "User sent feedback.")
        }
    }

    private fun shouldAskForFeedback(): Boolean {
        // Don't ask if it has been already rated.
        if (dataRepository.hasRated()) {
            Logger.debug(TAG, "Shouldn't ask for feedback, because the user has already rated.")
            return false
        }

        // Don't ask if the user has already sent a feedback.
        if (dataRepository.hasSentFeedback()) {
            Logger.debug(TAG, "Shouldn't ask for feedback, because the user has already sent his opinion.")
            return false
        }

        // check if it is the time to ask.
        val askLaterDate = dataRepository.askLaterDate
        val currentDate = Date()
        // Date.before is strict, so asking becomes possible again at exactly the stored date.
        if (currentDate.before(askLaterDate)) {
            Logger.debug(TAG, "Shouldn't ask for feedback, because not much time has past since used said 'Ask later'.")
            return false
        }

        // make sure user can send feedback.
        try {
            // Besides the check, a normal return leaves chosenAppStore set for goToMarketRating.
            getPreferredMarket()
        } catch (e: CategoryNotFoundException) {
            // If there's not any store app installed, then just don't ask.
            Logger.debug(TAG, "Shouldn't ask for feedback, because there's no supported store application.")
            return false
        }

        return true
    }

    /**
     * Public form of the same installed-store check, with the same side effect of setting
     * chosenAppStore.
     */
    fun couldUserSendFeedback(): Boolean {
        try {
            // If there's a store app installed, then user should be able to choose that to post a feedback.
            getPreferredMarket()
        } catch (e: CategoryNotFoundException) {
            // If there's none, then user won't be able to send a feedback.
            Logger.debug(TAG, "User can't send feedback, because there's no supported store application.")
            return false
        }

        return true
    }

    /**
     * Filters appStores by installation, keeping list order, and takes the first; if only
     * com.android.vending is installed, that entry is chosen. Throws CategoryNotFoundException
     * when none is installed.
     */
    @Throws(CategoryNotFoundException::class)
    private fun getPreferredMarket() {
        val installedMarkets = ArrayList<AppStore>()
        for (store in appStores) {
            if (isAppInstalled(store.`package`)) {
                installedMarkets.add(store)
            }
        }
        val iterator = installedMarkets.iterator()
        if (!iterator.hasNext()) {
            throw CategoryNotFoundException()
        }
        chosenAppStore = iterator.next()
    }

    /**
     * Installed means getPackageInfo returns without NameNotFoundException; the returned info
     * itself is ignored.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        val pm = activity.packageManager
        var isInstalled = false
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            isInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled = false
        }
        return isInstalled;
    }

    companion object {
        private val TAG = FeedbackManager::class.java.simpleName
        /**
         * Request codes given to startActivityForResult and matched in onActivityResult; they must
         * differ from other codes the host activity uses.
         */
        const val KEY_RATE_ACTIVITY = 257
        const val KEY_SEND_FEEDBACK = 258
        private const val SUPPRESSION_PERIOD = 7
    }
}
