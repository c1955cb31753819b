package com.ixlemex.ixlemex.ui.activity.deal_details_n

import android.app.AlarmManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.receiver.BookmarkExpireAlarmBroadcastReceiver
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.receiver.CartAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details.DealActivityNew
import com.microsoft.clarity.uv.a_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The older deal page as a reminder's tap opens it (its product id), for a signed-in customer against
 * the stand-in backend: the alarms it sets, delivered as AlarmManager delivers them, post their reminders.
 */
@RunWith(RobolectricTestRunner::class)
class DealActivityNewTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        .also { System.setProperty(a_2.BASE_URL_SETTING, it.baseUrl()) }
    private val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork())
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(a_2.BASE_URL_SETTING)
    }

    private fun dealPage(productId: String): DealActivityNew {
        repository.R0("1")
        repository.p1(CustomerInfo("1", null, "09120000000", null, null, false, 0))
        val tap = Intent(app, DealActivityNew::class.java).putExtra("productId", productId)
        val activity = Robolectric.buildActivity(DealActivityNew::class.java, tap).setup().get()
        waitFor { !activity.findViewById<TextView>(R.id.deal_name).text.isNullOrEmpty() }
        return activity
    }

    /** Delivers the alarm's broadcast to the receiver the manifest registers for it; returns the reminder's title. */
    private fun fire(alarm: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm): String? {
        val intent = shadowOf(alarm.operation).savedIntent
        val registered = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(registered).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        return posted.singleOrNull()?.extras?.getString(NotificationCompat.EXTRA_TITLE)
    }

    @Test
    fun aBookmarkSetsTheReminderTenHoursBeforeTheDealEndsWhichASignedOutUserIsShown() {
        val activity = dealPage("1000")
        activity.findViewById<android.view.View>(R.id.bookmark_button).performClick()

        assertEquals(true, repository.H0("1000"))
        val alarm = alarms.scheduledAlarms.single()
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(BookmarkExpireAlarmBroadcastReceiver::class.java.name to "1000", intent.component!!.className to intent.getStringExtra("productId"))
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2030-12-31 23:59:59")!!.time
        assertEquals(end - 10 * 3_600_000L, alarm.triggerAtMs)
        repository.h0()
        assertEquals(app.getString(R.string.bookmark_expire_notif_title), fire(alarm))
    }

    @Test
    fun addingToTheCartSetsTheCartReminderAndOpensTheCart() {
        val activity = dealPage("1000")
        activity.findViewById<android.view.View>(R.id.add_to_cart_btn_layout).performClick()
        waitFor { alarms.scheduledAlarms.isNotEmpty() }

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(CartAbandonAlarmBroadcastReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals(app.getString(R.string.abandon_cart_notif_title), fire(alarm))
        assertEquals(CartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
