/*
 * Drives DealActivityNew under Robolectric through the DealPage helper, which opens the activity
 * for a product id and waits for the deal name view. Each test checks the alarms its buttons leave
 * in the shadow AlarmManager: it clicks a button and takes the single scheduled alarm. It then
 * reads the receiver class and extras from the alarm's saved PendingIntent. Last, it delivers the
 * alarm through fire, which returns the posted notification so its title can be compared with the
 * app's string resource. Cleanup after each test is handed to page.stop.
 */
package com.ixlemex.ixlemex.ui.activity.deal_details_n

import android.app.AlarmManager
import androidx.core.app.NotificationCompat
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.receiver.BookmarkExpireAlarmBroadcastReceiver
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.DealPage
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.receiver.CartAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details.DealActivityNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The older deal page as a reminder's tap opens it (its product id), for a signed-in customer against
 * the stand-in backend: the alarms it sets, delivered as AlarmManager delivers them, post their reminders.
 */
@RunWith(RobolectricTestRunner::class)
class DealActivityNewTest {
    private val page = DealPage()
    private val repository = page.repository
    /**
     * Shadow of the app's AlarmManager. Each test calls single() on its scheduledAlarms, which
     * fails if a click scheduled none or more than one.
     */
    private val alarms = shadowOf(page.app.getSystemService(AlarmManager::class.java))

    @After
    fun stop() = page.stop()

    private fun dealPage(productId: String) = page.open(DealActivityNew::class.java, productId, R.id.deal_name)

    /**
     * Delivers the alarm through page.fire and reads the title extra of the returned notification.
     * No notification gives null, so the title assert fails instead of throwing.
     */
    private fun fire(alarm: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm) =
        page.fire(alarm)?.extras?.getString(NotificationCompat.EXTRA_TITLE)

    @Test
    fun aBookmarkSetsTheReminderTenHoursBeforeTheDealEndsWhichASignedOutUserIsShown() {
        val activity = dealPage("1000")
        activity.findViewById<android.view.View>(R.id.bookmark_button).performClick()

        assertEquals(true, repository.H0("1000"))
        val alarm = alarms.scheduledAlarms.single()
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(BookmarkExpireAlarmBroadcastReceiver::class.java.name to "1000", intent.component!!.className to intent.getStringExtra("productId"))
        // Parsed in the JVM default time zone, as SimpleDateFormat does when none is set. The
        // expected trigger is 10 × 3,600,000 = 36,000,000 ms before this instant.
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2030-12-31 23:59:59")!!.time
        assertEquals(end - 10 * 3_600_000L, alarm.triggerAtMs)
        repository.h0()
        // The title is compared only after h0 has run.
        assertEquals(page.app.getString(R.string.bookmark_expire_notif_title), fire(alarm))
    }

    @Test
    fun addingToTheCartSetsTheCartReminderAndOpensTheCart() {
        val activity = dealPage("1000")
        // the deal is on sale (31 of its 36 sold): the buy bar, not the ended state
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.expired_mode_layout).visibility)
        activity.findViewById<android.view.View>(R.id.add_to_cart_btn_layout).performClick()
        // Unlike the bookmark's alarm, the cart alarm is polled for before it is read.
        waitFor { alarms.scheduledAlarms.isNotEmpty() }

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(CartAbandonAlarmBroadcastReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals(page.app.getString(R.string.abandon_cart_notif_title), fire(alarm))
        // The cart screen is checked last, from the next intent the activity started.
        assertEquals(CartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
