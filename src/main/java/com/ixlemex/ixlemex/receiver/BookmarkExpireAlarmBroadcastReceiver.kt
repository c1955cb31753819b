/*
 * Turns a bookmark-expiry alarm into a notification that opens the product's deal screen.
 * onReceive reads the product ID from the alarm intent, then branches on login state: logged-in
 * users only get a trace log, while logged-out users get a notification that opens DealActivityNew
 * with the same ID, followed by an analytics event. Any exception along the way, including a
 * missing ID, is caught and logged, so the alarm is dropped instead of crashing the receiver.
 */
package com.ixlemex.ixlemex.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.MissingExtraException
import com.ixlemex.ixlemex.geo.NotificationManager
import com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details.DealActivityNew
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.gp.BaseAlarmReceiver
import com.ixlemex.ixlemex.utils.UserSessionUtils

class BookmarkExpireAlarmBroadcastReceiver : BaseAlarmReceiver() {

    companion object {
        private val LOG_TAG = BookmarkExpireAlarmBroadcastReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.logIntent(intent)
        super.onReceive(context, intent)
        try {
            handleAlarm(context, intent)
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "This alarm is ignored because: " + e.message)
        }
    }

    private fun handleAlarm(context: Context, intent: Intent) {
        val productId = getProductIdFromIntent(intent)
        if (UserSessionUtils.isLoggedIn(context)) {
            logHandledAlarm(context, productId)
        } else {
            postNotification(context, productId)
        }
    }

    private fun logHandledAlarm(context: Context, productId: String) {
        Logger.trace()
    }

    private fun showExpireNotification(productId: String) {
        getAnalytics().sendEvent("Bookmarks", "show expire notification", "Product: $productId")
    }

    /**
     * A null extra and an empty string both count as missing, and the exception ends handling in
     * the catch in onReceive.
     */
    private fun getProductIdFromIntent(intent: Intent): String {
        val productId = intent.getStringExtra("productId")
        if (productId == null || productId.isEmpty())
            throw MissingExtraException("Product ID is not passed.")
        return productId
    }

    private fun postNotification(context: Context, productId: String, intent: Intent = buildDealIntent(context, productId)) {
        Logger.log(productId)
        val appContext = context.applicationContext
        val message = appContext.getString(R.string.bookmark_expire_notif_message)
        val title = appContext.getString(R.string.bookmark_expire_notif_title)
        // The numeric product ID serves as both request code and notification ID
        val notificationId = parseProductId(productId)
        // Intent equality ignores extras, so a separate request code for each product keeps one
        // product's PendingIntent from being matched to another's.
        val pendingIntent = PendingIntent.getActivity(appContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
        NotificationManager.showNotification(pendingIntent, message, title, notificationId)
        showExpireNotification(productId)
    }

    private fun buildDealIntent(context: Context, productId: String): Intent {
        val appContext = context.applicationContext
        val dealIntent = Intent(appContext, DealActivityNew::class.java)
        dealIntent.putExtra("productId", productId)
        dealIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return dealIntent
    }

    /**
     * Returns the numeric value of the ID, so "4521" gives 4521. An ID that Integer.parseInt
     * rejects, such as "abc" or one beyond Int range, gives 0.
     */
    private fun parseProductId(productId: String): Int {
        return try {
            Integer.parseInt(productId)
        } catch (e: NumberFormatException) {
            0
        }

    }

}
