package com.ixlemex.ixlemex.ui.activity

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.waitFor
import com.microsoft.clarity.uv.AppConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.nio.file.Paths

/**
 * The stand-in backend on loopback and a deal page opened as its starters open it (the
 * "productId" extra) for a customer of city 1, once the deal's name shows; the alarms the page sets
 * delivered as AlarmManager delivers them.
 */
class DealPage {
    val app: Application = ApplicationProvider.getApplicationContext()
    val backend: StandInBackend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        .also { System.setProperty(AppConfig.BASE_URL_SETTING, it.baseUrl()) }
    val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork())

    fun <A : Activity> open(page: Class<A>, productId: String, nameView: Int): A =
        open(Intent(app, page).putExtra("productId", productId), nameView)

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(start: Intent, nameView: Int): A {
        repository.R0("1")
        repository.p1(CustomerInfo("1", null, "09120000000", null, null, false, 0))
        val activity = Robolectric.buildActivity(Class.forName(start.component!!.className) as Class<A>, start).setup().get()
        val name = activity.findViewById<TextView>(nameView)
        waitFor { !name.text.isNullOrEmpty() }
        return activity
    }

    /** Delivers the alarm's broadcast to the receiver the manifest registers for it; returns the reminder posted. */
    fun fire(alarm: ShadowAlarmManager.ScheduledAlarm): Notification? {
        val intent = shadowOf(alarm.operation).savedIntent
        val registered = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(registered).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.singleOrNull()
    }

    fun stop() {
        backend.stop()
        System.clearProperty(AppConfig.BASE_URL_SETTING)
    }
}
