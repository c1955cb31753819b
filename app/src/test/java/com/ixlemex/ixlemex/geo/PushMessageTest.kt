/*
 * Runs the app's Firebase messaging service on an intent that carries the message data as extras,
 * and reads back the single notification it posts. The service is the geo package's own
 * NotificationManager class, and the result is read from Android's NotificationManager shadow. The
 * three tests cover a plain message with a click_action link, a message with no link, and a
 * webengage message whose content sits in a JSON message_data extra.
 */
package com.ixlemex.ixlemex.geo

import android.app.Application
import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages delivered as Firebase delivers them (the message intent to the registered service),
 * read back from the notifications posted.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun deliver(vararg data: Pair<String, String>): Notification {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // NotificationManager here is the service class in this package; Android's manager is
        // written out in full on the next line to tell the two apart.
        Robolectric.buildService(NotificationManager::class.java, intent).create().startCommand(0, 1)
        // single() fails if the message posted no notification or more than one.
        return shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
    }

    /**
     * The intent the notification's PendingIntent wraps, read without starting it.
     */
    private fun tapOf(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun aMessageWithoutAnImageIsShownAndItsTapOpensItsAppLink() {
        val notification = deliver("title" to "Half price", "body" to "Pizza today", "click_action" to "ixlemex://deal/1000")

        assertEquals("Half price", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Pizza today", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        val tap = tapOf(notification)
        assertEquals("ixlemex://deal/1000", tap.dataString)
        assertEquals(app.packageName, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.packageName)
    }

    @Test
    fun aMessageWithoutALinkOpensTheApp() {
        val notification = deliver("title" to "Hello", "body" to "New deals this week")

        // With no click_action, the tap is expected to name SplashActivity as its explicit
        // component.
        assertEquals(SplashActivity::class.java.name, tapOf(notification).component!!.className)
    }

    @Test
    fun aWebEngageMessageIsShownWithItsCallToAction() {
        // Title and link are expected to come from the JSON in message_data: its title field and
        // cta.actionLink, with no separate title extra given.
        val notification = deliver("source" to "webengage",
            "message_data" to """{"title":"Weekend","message":"Cinema tickets","cta":{"actionLink":"ixlemex://vendor/7"}}""")

        assertEquals("Weekend", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("ixlemex://vendor/7", tapOf(notification).dataString)
    }
}
