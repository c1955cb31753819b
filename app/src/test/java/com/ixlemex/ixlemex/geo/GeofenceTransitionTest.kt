package com.ixlemex.ixlemex.geo

import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.Geofence
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A geofence event as Play services' location API sends it to the service GeoService registered:
 * a dwell in a deal's fence posts the deal's notification, once.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceTransitionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun geofenceEvent(transition: Int, requestId: String): Intent {
        val fence = Geofence.Builder().setRequestId(requestId).setCircularRegion(35.7, 51.4, 500f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).setLoiteringDelay(20_000).build()
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return Intent(app, GeofenceTransitionsIntentService::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
    }

    private fun deliver(intent: Intent) =
        Robolectric.buildIntentService(GeofenceTransitionsIntentService::class.java, intent).create().handleIntent()

    @Test
    fun aDwellInADealsFenceShowsTheDealOnce() {
        deliver(geofenceEvent(Geofence.GEOFENCE_TRANSITION_DWELL, "GF_1000_1700000000000"))
        deliver(geofenceEvent(Geofence.GEOFENCE_TRANSITION_DWELL, "GF_1000_1700000000001"))

        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.geo_dwell_notif_title), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DealDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("1000", tap.getStringExtra("productId"))
    }

    @Test
    fun anEntryWithoutADwellShowsNothing() {
        deliver(geofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, "GF_1000_1700000000000"))

        assertEquals(0, shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.size)
    }
}
