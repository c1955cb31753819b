/*
 * Exercises the app's alarm receivers as AlarmManager would reach them. broadcast uses the package
 * manager to find the one receiver the manifest declares for an intent, builds it by reflection,
 * calls onReceive and idles the main looper. Cart and product reminders, bookmark expiry, and the
 * guards for an empty cart or a missing productId are checked through the notifications left in
 * the shadow NotificationManager. The signed-in product test points the network at a local server
 * whose order list holds product 1000, so a reminder is expected only for product 2000.
 */
package com.ixlemex.ixlemex.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Cart
import com.ixlemex.ixlemex.data.model.CartAbandonAlarmScheduler
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details.DealActivityNew
import com.ixlemex.ixlemex.ui.activity.web.DeepLinkingEntryActivity
import com.microsoft.clarity.uv.AppConfig
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The alarms the deal page and the basket set, delivered as AlarmManager delivers them (the alarm's
 * broadcast to its registered receiver), read back from the notifications posted and their taps.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiversTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork())

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications

    /** Delivers [intent] to the receiver the manifest registers for it. */
    private fun broadcast(intent: Intent) {
        // single() fails the test when no receiver, or more than one, answers the intent.
        val registered = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(registered).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        // Idles the main looper so that any work the receiver posted there runs before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An explicit intent to the given receiver, carrying the productId extra that the product
     * alarms are tested with.
     */
    private fun productAlarm(receiver: Class<*>, productId: String) =
        Intent(app, receiver).putExtra("productId", productId)

    @Test
    fun aCartLeftWithItemsIsRemindedByTheScheduledAlarmWhoseTapOpensTheBasket() {
        repository.saveCart(Cart().apply { getItems().add(Deal()) })
        CartAbandonAlarmScheduler().schedule(app)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The alarm must be set more than 7 000 000 ms, about 1 h 57 min, from now.
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis() + 7_000_000)

        // The broadcast is the intent saved in the alarm's PendingIntent, so the test follows
        // exactly what the alarm would fire.
        broadcast(shadowOf(alarm.operation).savedIntent)

        val notification = notifications().single()
        assertEquals(app.getString(R.string.abandon_cart_notif_title), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity::class.java.name, tap.component!!.className)
        // The tap must carry open_directly set to true.
        assertEquals(true, tap.getBooleanExtra("open_directly", false))
    }

    @Test
    fun anEmptyCartIsNotReminded() {
        // Nothing is saved to the cart in this test, so the receiver must post nothing.
        broadcast(Intent(app, CartAbandonAlarmBroadcastReceiver::class.java))

        assertEquals(0, notifications().size)
    }

    @Test
    fun aBookmarkEndingIsShownToASignedOutUserAndItsTapOpensTheDeal() {
        // No session or customer is set in this test, so the receiver runs for a signed-out user.
        broadcast(productAlarm(BookmarkExpireAlarmBroadcastReceiver::class.java, "1000"))

        val notification = notifications().single()
        assertEquals(app.getString(R.string.bookmark_expire_notif_title), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DealActivityNew::class.java.name, tap.component!!.className)
        assertEquals("1000", tap.getStringExtra("productId"))
    }

    @Test
    fun aProductAlarmWithoutItsProductIsIgnored() {
        // The intent has no productId extra.
        broadcast(Intent(app, ProductAbandonAlarmBroadcastReceiver::class.java))

        assertEquals(0, notifications().size)
    }

    /** A signed-in customer is reminded of a deal looked at only when none of the orders holds it. */
    @Test
    fun aProductLookedAtIsRemindedOnlyWhenTheCustomerHasNotBoughtIt() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val answer = """{"result":[{"order_id":"7","items":[{"product":{"product_id":"1000"}}]}],"id":1}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        System.setProperty(AppConfig.BASE_URL_SETTING, "http://127.0.0.1:${server.address.port}/")
        try {
            repository.C("session-1")
            repository.p1(CustomerInfo("5", null, "09120000000", "Sara", null, false, 0))
            broadcast(productAlarm(ProductAbandonAlarmBroadcastReceiver::class.java, "1000"))
            // Two alarms: 1000 is in the server's order and must be dropped, while 2000 is not and
            // must be reminded.
            broadcast(productAlarm(ProductAbandonAlarmBroadcastReceiver::class.java, "2000"))
            // The order check is awaited, so the test waits up to 10 s for a first notification.
            // It then sleeps 200 ms and idles again, giving a late second notification time to
            // appear before single() checks that there is only one.
            waitFor { notifications().isNotEmpty() }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()

            val notification = notifications().single()
            assertEquals(app.getString(R.string.abandon_product_notif_title), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals(DealActivityNew::class.java.name, tap.component!!.className)
            // The one reminder is for 2000, so 1000 was left out because of the order.
            assertEquals("2000", tap.getStringExtra("productId"))
        } finally {
            // Cleared in finally so the property does not carry over into other tests, even when
            // an assertion fails.
            System.clearProperty(AppConfig.BASE_URL_SETTING)
            server.stop(0)
        }
    }
}
