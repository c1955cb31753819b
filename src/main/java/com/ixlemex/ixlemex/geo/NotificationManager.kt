/*
 * Handles incoming push messages and turns them into saved inbox entries and system notifications.
 * onMessageReceived sorts each message by its data. A message whose source is webengage has its
 * JSON message_data parsed for a title, a message and a deep link; it is saved and then handed to
 * the WebEngage SDK. Any other message with data is read for title, body, click_action and image;
 * the image is downloaded, and the message is both saved and posted through sendNotification.
 * Saving runs on an IO coroutine scope whose SupervisorJob onDestroy cancels, and the companion's
 * showNotification posts notifications for other callers on the same channel.
 */
package com.ixlemex.ixlemex.geo

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.ixlemex.domain.entity.notification.NotificationEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import com.webengage.sdk.android.WebEngage
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

open class NotificationManager : MessagingServiceBase() {
    /**
     * Holds the image downloaded for the latest plain message. Each such message overwrites it,
     * with null when there is no image or the download fails.
     */
    private var largeIcon: Bitmap? = null
    /**
     * saveNotification checks isInitialized first, so a save attempted before injection is dropped
     * without an error.
     */
    @Inject lateinit var addNotificationUsecase: com.microsoft.clarity.notification.AddNotificationUseCase
    /**
     * A SupervisorJob keeps one failed save from cancelling the other saves launched in this
     * scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        // The platform class's simple name is "NotificationManager", the same text this class's
        // own name would give.
        private val TAG: String = android.app.NotificationManager::class.java.simpleName

        /**
         * Posts the app's own notification [notificationId] (the alarms', the geo service's and the
         * GCM listener's): [messageTitle] over [messageBody], shown in [style] or else as big text;
         * a tap sends [pendingIntent]. The same id replaces the notification still shown.
         */
        fun showNotification(pendingIntent: PendingIntent, messageBody: String,
                             messageTitle: String, notificationId: Int, style: NotificationCompat.Style? = null) {
            val context: Context = IxlemexApp.getInstance()
            // This channel id must match the channel created below; on API 26 and above, a
            // notification posted to a channel that does not exist is not shown.
            val builder = NotificationCompat.Builder(context, "com.ixlemex.ixlemex")
                .setStyle(style ?: NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(messageTitle))
                .setSmallIcon(R.drawable.push_icon).setContentTitle(messageTitle).setTicker(messageTitle)
                .setContentText(messageBody).setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(com.microsoft.clarity.uv.ResourceUtils.a(context, R.color.color_primary))
                .setContentIntent(pendingIntent)
            val manager = context.getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
            // Creating the channel on every call does not reset it: re-creating an existing id
            // keeps its importance and any settings the user changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel("com.ixlemex.ixlemex", "Notify Events",
                    android.app.NotificationManager.IMPORTANCE_HIGH))
            }
            manager.notify(notificationId, builder.build())
        }

        /**
         * The older GCM listener's badge update for its new messages [messageIds] (the drawer home's
         * MainActivity.updateBadges): the badges follow by themselves (the launcher's counts the
         * notifications shown, the home's the inbox's unread messages), so the ids are only logged.
         */
        fun updateBadges(messageIds: List<String>, context: Context) = com.microsoft.clarity.uv.Logger.a(TAG, "new messages $messageIds")
    }

    /**
     * Runs on the calling thread and blocks it until the image arrives. A null or malformed url
     * throws inside the try and yields null. decodeStream also returns null for data it cannot
     * decode, and the connection is closed in every case.
     */
    private fun downloadBitmap(url: String?): Bitmap? {
        return try {
            val url1 = URL(url)
            val connection = url1.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Skips only when both title and body are null or blank; otherwise a missing title is saved as
     * "-". The save runs in the background and its time is the moment the coroutine runs, not when
     * the message arrived.
     */
    fun saveNotification(title: String?, body: String?, deepLink: String?, image: String?) {
        if (title.isNullOrBlank() && body.isNullOrBlank()) return

        scope.launch {
            if (this@NotificationManager::addNotificationUsecase.isInitialized) {
                addNotificationUsecase.a(
                    NotificationEntity(
                        title ?: "-",
                        body,
                        deepLink,
                        image,
                        Date(),
                        false
                    )
                )
            }
        }
    }

    /**
     * Posts a message under the fixed notification id 1. A tap opens the deep link, or the splash
     * screen when there is none.
     */
    open fun sendNotification(
        context: Context, title: String?, body: String?,
        deepLink: String?, bitmap: Bitmap?, style: NotificationCompat.Style? = null
    ) {
        com.microsoft.clarity.uv.Logger.e()
        val appContext: Context = IxlemexApp.getInstance()
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            appContext,
            "com.ixlemex.ixlemex"
        )
        if (style != null) {
            notificationBuilder.setStyle(style)
        } else {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(body).setBigContentTitle(title)
            )
        }
        if (style != null) {
            notificationBuilder.setStyle(style)
        } else {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(body).setBigContentTitle(title)
            )
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        try {
            // A message without a deep link opens the app at its start (the splash).
            if (deepLink == null) intent.setClass(context, SplashActivity::class.java)
            else intent.data = Uri.parse(deepLink)
            // FLAG_ACTIVITY_CLEAR_TOP reuses the target activity if it is already in the task,
            // closing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets this intent fire only once, so a second tap on the same
            // notification does nothing.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            // Style choice: a given style wins; otherwise a downloaded bitmap gives a big-picture
            // view; otherwise the body is shown as big text. For example, no style with an image
            // shows the picture, and no style without one shows text.
            notificationBuilder.setSmallIcon(R.drawable.push_icon)
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(com.microsoft.clarity.uv.ResourceUtils.a(appContext, R.color.color_primary))
                .setContentIntent(pendingIntent)
                .setStyle(if (style == null && bitmap != null) NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                          else style ?: NotificationCompat.BigTextStyle().bigText(body).setBigContentTitle(title))
                .setLargeIcon(bitmap)
            val noManager = appContext.getSystemService(NOTIFICATION_SERVICE)
                    as android.app.NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "com.ixlemex.ixlemex", "Notify Events",
                    android.app.NotificationManager.IMPORTANCE_HIGH
                )
                noManager.createNotificationChannel(channel)
            }
            // The id is always 1, so each new message replaces the notification still shown from
            // this method.
            noManager.notify(1, notificationBuilder.build())
        } catch (e: NullPointerException) {
            com.microsoft.clarity.uv.Logger.a("NotificationManager", "deep link is null")
        }
    }

    /**
     * Cancelling the job stops any saves still pending once the service is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        for ((key, value) in remoteMessage.data) {
            com.microsoft.clarity.uv.Logger.a(
                TAG, "onMessageReceived - data: "
                        + key + " -> " + value + " "
            )
        }
        val data = remoteMessage.data
        // Only webengage messages take this branch; every other message with data goes to the
        // plain branch below.
        if (data.containsKey("source") && "webengage" == data["source"]) {
            try {
                val pushMessageData = data["message_data"]
                if (!pushMessageData.isNullOrEmpty()) {
                    // HashMapTypeToken keeps the HashMap<String, Any> type for Gson, so nested
                    // JSON objects such as cta come back as maps.
                    val hashMap: HashMap<String, Any> = com.google.gson.Gson().fromJson<HashMap<String, Any>>(
                        pushMessageData,
                        HashMapTypeToken().type
                    )
                    var deepLinkUrl: String? = null
                    if (hashMap.containsKey("cta")) {
                        // If cta is not a map, the cast throws. The empty catch below then skips
                        // the save, but the data is still passed to WebEngage.
                        val ctaData = hashMap["cta"] as Map<String, Any?>
                        if (ctaData.containsKey("actionLink") && ctaData["actionLink"] != null) {
                            val str = ctaData["actionLink"].toString()
                            // Everything before the first "ixlemex" (any case) is dropped, then
                            // escapes are decoded, so %3A becomes ':'. If "ixlemex" is absent,
                            // no deep link is saved.
                            val startIndex = str.indexOf("ixlemex", ignoreCase = true)
                            if (startIndex != -1) {
                                deepLinkUrl = URLDecoder.decode(
                                    str.substring(startIndex),
                                    StandardCharsets.UTF_8.name()
                                )
                            }
                        }
                    }
                    // No image is saved for webengage messages, and a message with neither a title
                    // nor a message text is not saved at all.
                    saveNotification(
                        title = hashMap["title"]?.toString(),
                        body = hashMap["message"]?.toString(),
                        deepLink = deepLinkUrl,
                        image = null
                    )
                }
            } catch (_: Exception) {

            }

            // Runs whether or not parsing succeeded; this class posts no notification of its own
            // for these messages.
            WebEngage.get().receive(data)

        } else if (data.isNotEmpty()) {
            // Every key may be missing: a message without an image shows no picture.
            val title = data["title"]
            val body = data["body"]
            val clickAction = data["click_action"]
            //clickAction => deep link
            val imageUrl = data["image"]
            // The download blocks this thread before anything is saved or posted, so a slow image
            // server delays the notification.
            largeIcon = downloadBitmap(imageUrl)
            saveNotification(title, body, clickAction, imageUrl)
            // The service itself serves as the context for the tap intent, while the builder uses
            // the application context.
            sendNotification(this, title, body, clickAction, largeIcon)
        }
    }

    /**
     * Each new token is registered with WebEngage so its pushes reach this device, and the token
     * is then logged.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        WebEngage.get().setRegistrationID(token)
        com.microsoft.clarity.uv.Logger.a(TAG, "Firebase Token: $token")
    }


}
