/*
 * Sends a GCM receive intent to MyGcmListenerService and takes the newest notification it posted.
 * It replays that notification's content intent into PushNotificationHandleActivity and returns
 * the activity the handler started. The handler must finish itself after routing. A Category
 * entity must route to CategoryDealsActivity with categoryId, and a Product entity to
 * DealDetailActivity with productId.
 */
package com.ixlemex.ixlemex.ui.activity.notification

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.ixlemex.gcm.MyGcmListenerService
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push's tap (the GCM notification's) opens the screen its entity names. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationHandleTest {
    /**
     * The application context, whose shadow records started activities and which posts the
     * notifications.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The screen the tap of a GCM message with [entityType] and [entityValue] opens. */
    private fun tap(entityType: String, entityValue: String): Intent {
        // The entity rides as a JSON string in the data extra, with entity_type and entity_value
        // as its keys.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("from", "sender").putExtra("message", "New deals").putExtra("collapse_key", "deals")
            .putExtra("data", """{"entity_type":"$entityType","entity_value":"$entityValue","message_id":"7"}""")
        // Drains earlier started activities, so the intent returned at the end belongs to this tap
        // only.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildService(MyGcmListenerService::class.java, message).create().startCommand(0, 1)
        // last() takes the newest notification, because the second tap adds one after the first.
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.last()
        // The saved intent inside the PendingIntent is what a real tap would deliver to the
        // handler.
        val handler = Robolectric.buildActivity(PushNotificationHandleActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        assertEquals(true, handler.get().isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aTapOpensTheCategoryOrDealItNames() {
        val category = tap("Category", "11")
        assertEquals(CategoryDealsActivity::class.java.name to "11", category.component!!.className to category.getStringExtra("categoryId"))
        val deal = tap("Product", "1000")
        assertEquals(DealDetailActivity::class.java.name to "1000", deal.component!!.className to deal.getStringExtra("productId"))
    }
}
