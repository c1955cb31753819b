/*
 * Handles geofence events and shows a notification when the user dwells inside a geofence.
 * onHandleIntent ignores a null intent and passes the rest to processIntent. processIntent rejects
 * null or errored events with GeoEventException and any transition other than dwell with
 * WrongGeoTransitionException; both are logged rather than rethrown. For each triggering geofence,
 * handleGeofence extracts a product id from the request id and asks the injected
 * GeoNotificationManager to show the dwell notification.
 */
package com.ixlemex.ixlemex.geo

import android.app.IntentService
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.ixlemex.ixlemex.exceptions.GeoEventException
import com.ixlemex.ixlemex.exceptions.WrongGeoTransitionException
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(IntentService::class)
public class GeofenceTransitionsIntentService : Hilt_GeofenceTransitionsIntentService {

    companion object {
        private val TAG = GeofenceTransitionsIntentService::class.java.simpleName
    }

    @Inject
    lateinit var geoNotificationManager: GeoNotificationManager

    constructor() : super(GeofenceTransitionsIntentService.TAG) {

    }

    /**
     * Hilt injects in super.onCreate().
     */
    public override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        Logger.debug(intent)

        if (intent == null) {
            return
        }

        try {
            processIntent(intent)
        }
        catch (e: GeoEventException) {
            Logger.e(TAG, e.message)
        }
        catch (e: WrongGeoTransitionException) {
            Logger.w(TAG, "Wrong geo transition type: ${e.transitionType}")
        }
    }

    @Throws(GeoEventException::class, WrongGeoTransitionException::class)
    private fun processIntent(intent: Intent) {
        val geoEvent = GeofencingEvent.fromIntent(intent)
        verifyGeoEvent(geoEvent)
        // The !! cannot fail here, because verifyGeoEvent has already thrown for a null event.
        checkTransitionType(geoEvent!!)

        val geofences = geoEvent.triggeringGeofences
        // A null geofence list is treated as empty, so nothing is shown.
        for (geofence in geofences.orEmpty()) {
            handleGeofence(geofence)
        }
    }

    @Throws(GeoEventException::class)
    private fun verifyGeoEvent(geoEvent: GeofencingEvent?) {
        if (geoEvent == null) {
            throw GeoEventException("Got null geo event!")
        }

        if (geoEvent.hasError()) {
            throw GeoEventException(geoEvent.errorCode)
        }
    }

    @Throws(WrongGeoTransitionException::class)
    private fun checkTransitionType(geoEvent: GeofencingEvent) {
        val transition = geoEvent.geofenceTransition

        if (Geofence.GEOFENCE_TRANSITION_DWELL != transition) {
            throw WrongGeoTransitionException(transition)
        }
    }

    private fun handleGeofence(geofence: Geofence) {
        val id = geofence.requestId
        // The product id is the text between the first and second underscore. For "geo_123_abc",
        // i1 = 4, id2 = "123_abc", i2 = 3 and productId is "123". With no second underscore, i2 is
        // -1 and substring throws.
        val i1 = id.indexOf('_')+1
        val id2 = id.substring(i1)
        val i2 = id2.indexOf('_')
        val productId = id2.substring(0, i2)

        Logger.i(TAG, "Dwell in Geofence for Product: $productId")

        geoNotificationManager.showDwellNotification(productId)
    }

}// Used to name the worker thread, important only for debugging.
