package com.microsoft.clarity.gs

import android.content.Context
import com.ixlemex.ixlemex.data.model.HotelsItem
import androidx.core.content.ContextCompat
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapEntity
import com.ixlemex.ixlemex.R
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Builds the map markers of the screens that show places on a map: G a hotel's marker, whose id
 * is the hotel's id; E a group of near-me vendors, F one near-me vendor, I the user's place.
 */
class MapMarkerBuilder(private val context: Context) {
    fun G(mapView: MapView, hotel: HotelsItem): Marker = Marker(mapView).apply {
        position = GeoPoint(hotel.latitude ?: 0.0, hotel.longitude ?: 0.0)
        id = hotel.id.toString()
        title = hotel.title
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
    }

    /** The marker of a group of vendors (no single vendor), titled with their count. */
    fun E(mapView: MapView, entity: NearVendorsOnMapEntity): Marker = Marker(mapView).apply {
        position = entity.point()
        title = entity.count?.toString()
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
    }

    /** A vendor's marker; its id is the vendor's id. */
    fun F(mapView: MapView, entity: NearVendorsOnMapEntity): Marker = Marker(mapView).apply {
        val vendor = entity.vendor
        val latitude = vendor?.latitude?.toDoubleOrNull()
        val longitude = vendor?.longitude?.toDoubleOrNull()
        position = if (latitude != null && longitude != null) GeoPoint(latitude, longitude) else entity.point()
        id = vendor?.vendorId.toString()
        title = vendor?.name
        icon = ContextCompat.getDrawable(context, R.drawable.ic_map_marker)
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
    }

    /** A vendor's marker at its own place; its id is the vendor's id. */
    fun H(mapView: MapView, vendor: com.ixlemex.ixlemex.data.model.entity.Vendor): Marker = Marker(mapView).apply {
        position = GeoPoint(vendor.latitudeDouble, vendor.longitudeDouble)
        id = vendor.id
        title = vendor.name
        icon = ContextCompat.getDrawable(context, R.drawable.ic_map_marker)
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
    }

    fun createVendorMarker(mapView: MapView, vendor: com.ixlemex.ixlemex.data.model.entity.Vendor): Marker = H(mapView, vendor)

    fun createLocationMarker(mapView: MapView, latitude: Double, longitude: Double): Marker = I(mapView, latitude, longitude)

    /** The marker of the user's own place. */
    fun I(mapView: MapView, latitude: Double, longitude: Double): Marker = Marker(mapView).apply {
        position = GeoPoint(latitude, longitude)
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
    }

    /** The point of a map entry: its coordinates are longitude, then latitude. */
    private fun NearVendorsOnMapEntity.point(): GeoPoint =
        GeoPoint(coordinates?.getOrNull(1) ?: 0.0, coordinates?.getOrNull(0) ?: 0.0)
}
