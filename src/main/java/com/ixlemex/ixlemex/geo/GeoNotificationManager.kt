/*
 * Limits how often the dwell notification for a deal is posted, then posts it.
 * showDwellNotification reads a private preferences file holding a comma-separated list of recent
 * post times and each deal's last post time. It checks these against three limits kept in the
 * companion, and only if all pass does it post through NotificationManager.showNotification, save
 * the new time and call the injected eventTracker. The limits are static, so they are shared by
 * every instance, and the setters can change them between calls.
 */
package com.ixlemex.ixlemex.geo

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.microsoft.clarity.uv.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GeoNotificationManager @Inject constructor() {

    @Inject lateinit var eventTracker: com.microsoft.clarity.dp.EventTracker

    /**
     * A dwell in the fence around the vendor of the deal [productId]: posts the deal's notification
     * (a tap opens its deal page) unless one was posted within minTimeBetweenNotifs, maxNotifsInDay
     * were posted in the last day, or this deal's was posted within minTimeBetweenNotifsForSameDeal.
     */
    fun showDwellNotification(productId: String) {
        val context: Context = IxlemexApp.getInstance()
        val records = context.getSharedPreferences(RECORDS, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        // An empty record gives an empty list; otherwise times older than 24 hours are dropped, so
        // "1000,90000000" at now=90000500 keeps only 90000000.
        val dayTimes = records.getString(KEY_TIMES, "")!!.split(',').filter { it.isNotEmpty() }.map { it.toLong() }
            .filter { now - it < TimeUnit.DAYS.toMillis(1) }
        // With no times, maxOrNull gives 0, so the gap is huge and that rule passes. With the
        // defaults, a post 30 minutes ago or three posts today denies.
        val denied = now - (dayTimes.maxOrNull() ?: 0L) < minTimeBetweenNotifs || dayTimes.size >= maxNotifsInDay ||
            now - records.getLong(KEY_DEAL + productId, 0L) < minTimeBetweenNotifsForSameDeal
        if (denied) {
            Logger.i(TAG, "No geo notification for product $productId: one was shown too recently.")
            return
        }
        val intent = Intent(context, DealDetailActivity::class.java)
        intent.putExtra("productId", productId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A non-numeric productId falls back to 0, so such deals share one notification and
        // request code and replace each other.
        val notificationId = productId.toIntOrNull() ?: 0
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        NotificationManager.showNotification(pendingIntent, context.getString(R.string.geo_dwell_notif_message),
            context.getString(R.string.geo_dwell_notif_title), notificationId)
        records.edit().putString(KEY_TIMES, (dayTimes + now).joinToString(",")).putLong(KEY_DEAL + productId, now).apply()
        eventTracker.B("GeoPush", "show_geo_push", productId)
    }

    companion object {
        private val TAG = GeoNotificationManager::class.java.simpleName
        private const val RECORDS = "geo_notification_records"
        private const val KEY_TIMES = "times"
        private const val KEY_DEAL = "deal_"

        /**
         * These defaults (1 hour, 3 a day, 7 days) last until a setter runs and reset when the
         * process restarts.
         */
        private var minTimeBetweenNotifs = TimeUnit.HOURS.toMillis(1)
        private var maxNotifsInDay = 3L
        private var minTimeBetweenNotifsForSameDeal =
            TimeUnit.DAYS.toMillis(7)

        /**
         * The value is not checked: a count of 0 makes size >= 0 always true, so every
         * notification is denied.
         */
        fun setMAX_NOTIFS_IN_DAY(count: Long) {
            maxNotifsInDay = count
        }

        fun setMIN_TIME_BETWEEN_NOTIFS(time: Long) {
            minTimeBetweenNotifs = time
        }

        fun setMIN_TIME_BETWEEN_NOTIFS_FOR_SAME_DEAL(time: Long) {
            minTimeBetweenNotifsForSameDeal = time
        }
    }


}
