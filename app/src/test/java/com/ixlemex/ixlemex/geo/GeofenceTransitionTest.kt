/*
 * Registers real Geofence objects through LocationServicesProvider's client and geofencing API. It
 * then feeds location fixes to the shadow LocationManager and advances the main looper, so that
 * fence transitions fire the registered PendingIntent. crossInto returns the service intents that
 * result, and deliver runs each one through GeofenceTransitionsIntentService by hand. The dwell
 * test registers two fences whose request ids share 1000 and expects a single notification that
 * opens deal 1000. The enter test expects nothing to be posted when the transition is only an
 * entry.
 */
package com.ixlemex.ixlemex.geo

import android.Manifest
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.app.LocationServicesProvider
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Deals' fences registered as GeoService registers them (through LocationServicesProvider), and the
 * device's fixes crossing into them: the registered PendingIntent starts GeofenceTransitionsIntentService,
 * where a dwell in a deal's fence posts the deal's notification, once.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceTransitionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Callbacks that do nothing: the test polls isConnected instead of waiting for onConnected.
     */
    private val connection = object : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
        override fun onConnected(hint: Bundle?) {}
        override fun onConnectionSuspended(cause: Int) {}
        override fun onConnectionFailed(result: ConnectionResult) {}
    }

    /**
     * elapsedRealtimeNanos is stamped from SystemClock, whose time the shadow looper's idleFor
     * moves forward, so each fix carries the looper's current time.
     */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; this.longitude = longitude; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The intents the fences' transitions start, after the device moves from 2 km away into them and stays 20 s. */
    private fun crossInto(transition: Int, vararg requestIds: String): List<Intent> {
        // The geofencing API requires fine location, so it is granted before the client is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val provider = LocationServicesProvider.getInstance()
        val client = provider.buildGoogleApiClient(app, connection, connection)
        client.connect()
        // the client connects from a worker thread, then reports on the main looper
        repeat(200) { if (!client.isConnected) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // After at most 200 rounds of 10 ms sleeps, about 2 s, the client must be connected or the
        // test fails here.
        assertTrue(client.isConnected)
        val fences = requestIds.map {
            // Every fence is a 500 m circle centred at 35.7, 51.4 that never expires. It watches
            // only the given transition and counts as a dwell after 20 000 ms inside.
            Geofence.Builder().setRequestId(it).setCircularRegion(35.7, 51.4, 500f).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transition).setLoiteringDelay(20_000).build()
        }
        // INITIAL_TRIGGER_DWELL means a device already inside when the fences are added raises a
        // dwell rather than an enter.
        val request = GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL).addGeofences(fences).build()
        val service = Intent(app, GeofenceTransitionsIntentService::class.java)
        // FLAG_MUTABLE lets the geofencing side add the event's extras when it fires.
        // FLAG_UPDATE_CURRENT refreshes any existing PendingIntent with request code 0 instead of
        // reusing its old extras.
        provider.getGeofencingApi().addGeofences(client, request,
            PendingIntent.getService(app, 0, service, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // The first fix is 0.02° of latitude north of the centre, about 2.2 km away, so the device
        // starts outside every fence.
        locations.simulateLocation(fix(35.72, 51.4))
        shadowOf(Looper.getMainLooper()).idle()
        // The second fix is 0.001° of longitude east of the centre, about 90 m at this latitude
        // and well inside the 500 m radius.
        locations.simulateLocation(fix(35.7, 51.401))
        // Moving the clock 20 s matches the loitering delay, so a dwell fence can fire; an enter
        // fence already fires on the move itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // Drains the shadow's queue of started services until it returns null, keeping the intents
        // in order.
        return generateSequence { shadowOf(app).nextStartedService }.toList()
    }

    /**
     * Runs the intent through the service's onHandleIntent on the test thread, as if the
     * PendingIntent had started it.
     */
    private fun deliver(intent: Intent) =
        Robolectric.buildIntentService(GeofenceTransitionsIntentService::class.java, intent).create().handleIntent()

    @Test
    fun aDwellInADealsFenceShowsTheDealOnce() {
        val events = crossInto(Geofence.GEOFENCE_TRANSITION_DWELL, "GF_1000_1700000000000", "GF_1000_1700000000001")
        // One intent per fence, both aimed at the transitions service.
        assertEquals(List(2) { GeofenceTransitionsIntentService::class.java.name }, events.map { it.component!!.className })
        // Both intents are handled, so the service sees deal 1000 twice; the single() below
        // requires that only one notification results.
        events.forEach(::deliver)

        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.geo_dwell_notif_title), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DealDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("1000", tap.getStringExtra("productId"))
    }

    @Test
    fun anEntryWithoutADwellShowsNothing() {
        // single() also requires that the one enter fence started exactly one service.
        crossInto(Geofence.GEOFENCE_TRANSITION_ENTER, "GF_1000_1700000000000").single().let(::deliver)

        assertEquals(0, shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.size)
    }
}
