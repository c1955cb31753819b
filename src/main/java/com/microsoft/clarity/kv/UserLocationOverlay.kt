package com.microsoft.clarity.kv

import android.content.Context
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * The user's own place on a map, from the device's location: B() sets the overlay up before
 * the screen turns location and following on.
 */
class UserLocationOverlay(context: Context, mapView: MapView?) :
    MyLocationNewOverlay(GpsMyLocationProvider(context), mapView) {

    fun B() {
        isDrawAccuracyEnabled = true
    }
}
