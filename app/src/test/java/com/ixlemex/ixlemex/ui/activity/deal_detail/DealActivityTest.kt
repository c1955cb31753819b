package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.app.AlarmManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.activity.SupportActivity
import com.ixlemex.ixlemex.receiver.CartAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.receiver.ProductAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.DealPage
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details.DealActivityNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The deal_detail deal page as the support page's session tools open it (the product id), against
 * the stand-in backend: the alarms it sets and the reminders they post.
 */
@RunWith(RobolectricTestRunner::class)
class DealActivityTest {
    private val page = DealPage()
    private val alarms = shadowOf(page.app.getSystemService(AlarmManager::class.java))

    @After
    fun stop() = page.stop()

    /** The support page's session tools (a long press on its logo): "teleport" to the deal [productId]. */
    private fun teleport(productId: String): DealActivity {
        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        support.findViewById<View>(R.id.app_logo_bottom).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        generateSequence(listOf(ask.window!!.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<EditText>().single().setText(productId)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return page.open(shadowOf(support).nextStartedActivity, R.id.deal_title)
    }

    @Test
    fun twentyMinutesOnThePageSetTheProductReminderWhoseTapOpensTheDeal() {
        teleport("1000")
        assertEquals(emptyList<Any>(), alarms.scheduledAlarms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))

        val alarm = alarms.scheduledAlarms.single()
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ProductAbandonAlarmBroadcastReceiver::class.java.name to "1000", intent.component!!.className to intent.getStringExtra("productId"))
        page.repository.h0()
        val reminder = page.fire(alarm)!!
        assertEquals(page.app.getString(R.string.abandon_product_notif_title), reminder.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(reminder.contentIntent).savedIntent
        assertEquals(DealActivityNew::class.java.name to "1000", tap.component!!.className to tap.getStringExtra("productId"))
    }

    @Test
    fun addingToTheCartSetsTheCartReminderAndOpensTheCart() {
        val activity = page.open(DealActivity::class.java, "1000", R.id.deal_title)
        activity.findViewById<View>(R.id.add_to_cart2).findViewById<View>(R.id.ready_mode_layout).performClick()
        waitFor { alarms.scheduledAlarms.isNotEmpty() }

        assertEquals(CartAbandonAlarmBroadcastReceiver::class.java.name, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.component!!.className)
        assertEquals(CartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
