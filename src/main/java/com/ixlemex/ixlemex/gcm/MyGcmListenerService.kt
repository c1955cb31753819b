/*
 * Turns an incoming GCM message into a system notification. onMessageReceived parses the bundle's
 * "data" JSON for the entity type and value, an optional image URL and a numeric message id. It
 * hands these, with the "message" text, to showNotification. showNotification builds a pending
 * intent for PushNotificationHandleActivity, adds a big-picture style when an image URL is given,
 * shows the notification and updates the badges. Any exception along the way is logged and the
 * message is dropped.
 */
package com.ixlemex.ixlemex.gcm

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.android.gms.gcm.GcmListenerService
import com.ixlemex.ixlemex.geo.NotificationManager
import com.ixlemex.ixlemex.geo.NotificationManager as MainActivity
import com.ixlemex.ixlemex.ui.activity.notification.PushNotificationHandleActivity
import com.microsoft.clarity.uv.Logger
import java.io.IOException
import java.io.InputStream
import java.net.URL
import org.json.JSONObject

public class MyGcmListenerService : GcmListenerService() {

    companion object {
        private val TAG = MyGcmListenerService::class.java.simpleName
    }

    public override fun onMessageReceived(from: String?, data: Bundle?) {

        Logger.i(TAG, "notification: " + data)

        super.onMessageReceived(from, data)
        try {
            // A null bundle, a missing "data" key or malformed JSON throws here and ends up in the
            // catch below.
            val dataJson = JSONObject(data!!.getString("data"))

            val entity_type = if (dataJson.has("entity_type")) dataJson.getString("entity_type") else ""
            // message_id is required and must parse as an integer, so "42" gives 42; otherwise the
            // whole message is skipped.
            val messageId = dataJson.getString("message_id").toInt()
            val image = if (dataJson.has("image")) dataJson.getString("image") else null
            val entity_value = if (dataJson.has("entity_value")) dataJson.getString("entity_value") else ""
            val message = data.getString("message")
            val collapse_key = data.getString("collapse_key")

            Logger.i(TAG, "GCM data: " + data)
            Logger.i(TAG, "GCM obj: " + dataJson)
            Logger.i(TAG, "GCM entity_type: " + entity_type)
            Logger.i(TAG, "GCM entity_value: " + entity_value)
            Logger.i(TAG, "GCM image: " + image)
            Logger.i(TAG, "GCM message: " + message)
            Logger.i(TAG, "GCM collapse_key: " + collapse_key)

            showNotification(entity_type, entity_value, message, image, messageId)

        } catch (e: Exception) {
            Logger.i(TAG, "Couldn't parse 'data': " + e.message)
        }

    }

    private fun showNotification(type: String, value: String, body: String, imageUrl: String?, messageId: Int) {

        val intent = Intent(applicationContext, PushNotificationHandleActivity::class.java)
        intent.putExtra("EntityType", type)
        intent.putExtra("EntityValue", value)
        intent.putExtra("MessageBody", body)
        intent.putExtra("Source", "Push Campaign")

        // URL entities keep the default flags; every other type starts the activity in a new task.
        val flag = if ("URL" == type) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(flag)
        // Request code 0 is reused for every push, so with FLAG_UPDATE_CURRENT the newest extras
        // replace those of any earlier pending intent for this activity.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        var bitmap: Bitmap? = null
        var style: NotificationCompat.BigPictureStyle? = null
        if (imageUrl != null) {
            try {
                val url = URL(imageUrl)
                // The image is fetched synchronously before the notification is shown. Content
                // that is not an InputStream throws ClassCastException, which the catch in
                // onMessageReceived handles.
                val urlContent: InputStream = url.content as InputStream
                bitmap = urlContent.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                Logger.debug(e)
            }
            // The style is built even when the download failed, so bigPicture then gets a null
            // bitmap.
            style = with(NotificationCompat.BigPictureStyle()) {
                setBigContentTitle(body)
                bigPicture(bitmap)
                setSummaryText(body)
            }
        }

        NotificationManager.showNotification(pendingIntent, body, body, 0, style)

        MainActivity.updateBadges(arrayListOf("" + messageId.toString()), this)
    }
}
