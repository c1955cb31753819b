/*
 * Receives push messages as a Firebase messaging service and hands those whose data marks them as
 * coming from the engagement SDK to that SDK; it does nothing with other messages. Its companion
 * builds and posts a local notification through the system notification service, using the
 * Application singleton as context.
 */
package com.ixlemex.ixlemex.app

import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils

class NotificationManager : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Throws NullPointerException on a null message; only a data entry source equal to
        // webengage is forwarded.
        val data = remoteMessage!!.data
        if (data != null && data.containsKey("source") &&
                "webengage" == data["source"]) {
            com.webengage.sdk.android.WebEngage.get().receive(data)
        }
    }

    companion object {
        fun showNotification(pendingIntent: PendingIntent, messageBody: String,
                             messageTitle: String, notificationId: Int, style: NotificationCompat.Style? = null) {
            Logger.init()
            // Requires Application.onCreate to have run, because getInstance throws otherwise.
            val app = com.ixlemex.ixlemex.app.Application.getInstance()
            val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val context: Context = app
            val notificationBuilder = NotificationCompat.Builder(context)
            // Without a style from the caller, a big-text style shows the full body and title when
            // the notification is expanded.
            if (style != null) {
                notificationBuilder.setStyle(style)
            } else {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(messageTitle))
            }
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_onesignal_default).setContentTitle(messageTitle).setTicker(messageTitle)
                    .setContentText(messageBody).setAutoCancel(true).setSound(notificationSoundUri)
                    .setColor(ViewUtils.getColor(context, R.color.color_primary))
                    .setContentIntent(pendingIntent)
            val notificationManager =
                    app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // Posting again with the same id replaces the earlier notification instead of adding
            // another.
            notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build())
        }
    }
}
