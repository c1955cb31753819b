/*
 * Runs the GCM listener service under Robolectric and checks what it posts. deliver builds a
 * RECEIVE intent for the app's package and uses the package manager to confirm that the manifest
 * routes it to MyGcmListenerService. It then adds the extras, starts the service once and returns
 * every notification held by the shadow NotificationManager. One test checks the title and the
 * tap's entity extras, which come from the JSON in the data extra; the other checks that a message
 * without data posts nothing.
 */
package com.ixlemex.ixlemex.gcm

import android.app.Application
import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.ixlemex.ui.activity.notification.PushNotificationHandleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older GCM messages, delivered as GCM delivers them (the message intent to the registered
 * listener service), read back from the notifications posted.
 */
@RunWith(RobolectricTestRunner::class)
class GcmMessageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun deliver(vararg extras: Pair<String, String>): List<Notification> {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        // single() fails the test unless exactly one service in the manifest answers this action
        // for the app's package, so a missing or duplicate registration is caught before any
        // delivery.
        val registered = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        assertEquals(MyGcmListenerService::class.java.name, registered)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // The service is created and started once with the filled intent, as start id 1.
        Robolectric.buildService(MyGcmListenerService::class.java, intent).create().startCommand(0, 1)
        return shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
    }

    @Test
    fun aMessageIsShownAndItsTapCarriesItsEntity() {
        val notification = deliver("from" to "sender", "message" to "Pizza at half price", "collapse_key" to "deals",
            "data" to """{"entity_type":"Product","entity_value":"1000","message_id":"42"}""").single()

        assertEquals("Pizza at half price", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // savedIntent is the intent the notification's PendingIntent wraps, so the tap is checked
        // without launching anything.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushNotificationHandleActivity::class.java.name, tap.component!!.className)
        assertEquals("Product", tap.getStringExtra("EntityType"))
        assertEquals("1000", tap.getStringExtra("EntityValue"))
    }

    @Test
    fun aMessageWithoutItsDataShowsNothing() {
        assertEquals(0, deliver("from" to "sender", "message" to "Pizza at half price").size)
    }
}
