package com.microsoft.clarity.uv

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * The radius of the area a map shows, in metres: from its centre to a corner.
 */
object MapRadius {
    @JvmStatic
    fun a(mapView: MapView): Int {
        val box = mapView.boundingBox
        return GeoPoint(box.centerLatitude, box.centerLongitude)
            .distanceToAsDouble(GeoPoint(box.latNorth, box.lonEast)).toInt()
    }
}
