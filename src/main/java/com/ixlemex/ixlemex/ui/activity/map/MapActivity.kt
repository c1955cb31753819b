/*
 * Shows one location on an osmdroid map and lets the user center on their own position or open the
 * point in another app. onCreate loads the osmdroid configuration, inflates the layout, wires the
 * two buttons, reads the coordinate extras, then configures the map and adds the marker. The
 * latitude and longitude fields are shared by the camera, the marker and the geo link. The
 * my-location button either requests fine location permission or pans straight to the GPS
 * tracker's position. A granted permission result does the panning later. The map view follows the
 * activity's pause and resume.
 */
package com.ixlemex.ixlemex.ui.activity.map

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.core.app.ActivityCompat
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.MessageUtils as MessageHelper
import com.microsoft.clarity.uv.PermissionHelper
import com.microsoft.clarity.uv.AppConfig as ServerConfig
import com.ixlemex.ixlemex.R
import android.widget.ImageView
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.CustomZoomButtonsController

@AndroidEntryPoint(BaseActivity::class)
class MapActivity : Hilt_MapActivity(), org.osmdroid.events.MapListener {
    /**
     * Each getter calls findViewById on every access, so these are only usable after
     * setContentView in onCreate.
     */
    private val mapView: MapView get() = findViewById(R.id.map)
    private val imgMyLocation: ImageView get() = findViewById(R.id.imgMyLocation)
    private val imgNavigate: ImageView get() = findViewById(R.id.share_button)

    /**
     * These are the fallbacks when an extra is missing. With only a latitude extra of 40.0, the
     * map uses 40.0 and 51.406.
     */
    private var longitude = 51.406
    private var latitude = 35.711

    private fun initMap() {
        AppLogger.e()

        // Set up OSM map
        mapView.controller.setZoom(13.0)
        // The camera starts at the intent coordinates, which also position the marker and the
        // geo link; without extras they equal DEFAULT_CENTER.
        mapView.controller.setCenter(org.osmdroid.util.GeoPoint(latitude, longitude))
        // The zoom limits equal the tile source's range of 13 to 18, so the map never asks for
        // levels the source does not declare.
        mapView.setMinZoomLevel(13.0)
        mapView.setMaxZoomLevel(18.0)
        // With the buttons hidden, zooming relies on the multi-touch pinch enabled on the next
        // line.
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        mapView.setMultiTouchControls(true)
        enableMyLocation()

        // Declares 256-pixel PNG tiles for zoom levels 13 to 18, taking its base URLs from
        // ServerConfig.i().
        val tileSource = org.osmdroid.tileprovider.tilesource.XYTileSource(
            "HOT",
            13, 18, 256, ".png",
            ServerConfig.i()
        )

        mapView.setTileSource(tileSource)

        // First-layout callback does nothing
        mapView.addOnFirstLayoutListener { _, _, _, _, _ -> }
        // DelayedMapListener forwards to onScroll and onZoom only after 200 ms pass without a
        // further map event, so a pinch produces one callback, not many.
        mapView.addMapListener(org.osmdroid.events.DelayedMapListener(this, 200))

    }

    /**
     * If enabling the overlay throws SecurityException, the overlay is never added and the map
     * works without a position dot.
     */
    private fun enableMyLocation() {
        try {
            val locationOverlay = org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay(mapView)
            locationOverlay.enableMyLocation()
            mapView.overlays.add(locationOverlay)
        } catch (e: SecurityException) {
            AppLogger.i(TAG, "Couldn't enable my location because of access deny: " + e.message)
        }
    }

    private fun readIntentExtras() {
        // getDoubleExtra returns the current field value when the key is absent, so each
        // coordinate falls back independently.
        longitude = intent.getDoubleExtra("longitude", longitude)
        latitude = intent.getDoubleExtra("latitude", latitude)
    }

    // Location functionality
    private fun isLocationPermissionMissing(): Boolean {
        return !PermissionHelper.a(this)
    }

    private fun centerOnMyLocation() {
        AppLogger.e()
        gpsTracker.refresh()
        val myLocation = org.osmdroid.util.GeoPoint(
            gpsTracker.getLatitude(),
            gpsTracker.getLongitude()
        )
        // animateTo pans smoothly to the point and keeps the current zoom level.
        mapView.controller.animateTo(myLocation)
    }

    private fun locateUser() {
        // When permission is missing, this click only asks for it. The map moves later, in
        // onRequestPermissionsResult, and only if the permission is granted.
        if (isLocationPermissionMissing()) {
            requestLocationPermission()
        } else {
            centerOnMyLocation()
        }
    }

    private fun openInMapsApp() {
        AppLogger.e()
        // With the default fields the link is "geo:35.711,51.406?q=35.711,51.406". The q part asks
        // the receiving app to drop a pin at that point.
        val uri =
            "geo:$latitude,$longitude?q=$latitude,$longitude"
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri)
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // Reached when no installed app handles geo URIs.
            MessageHelper.showError(this, R.string.no_app_to_show_location)
        }
    }

    // UI Setup
    private fun setupClickListeners() {
        imgMyLocation.setOnClickListener { locateUser() }

        imgNavigate.setOnClickListener { openInMapsApp() }
    }

    // Permission handling
    private fun requestLocationPermission() {
        // Request code 100 must match the branch in onRequestPermissionsResult, or the result is
        // ignored.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            100
        )
    }

    /**
     * getDimension returns pixels and toInt truncates them, so the marker becomes a square bitmap
     * of that size, scaled without filtering.
     */
    private fun addLocationMarker() {
        // Position
        val geoPoint = org.osmdroid.util.GeoPoint(latitude, longitude)
        // Bitmap
        val b = BitmapFactory.decodeResource(resources, R.drawable.map_marker_default)
        // Set size
        val size = resources.getDimension(R.dimen.map_marker_size).toInt()
        // Scale bitmap
        val bh = Bitmap.createScaledBitmap(b, size, size, false)
        // Marker
        val marker = org.osmdroid.views.overlay.OverlayItem("", "", geoPoint)
        marker.setMarker(BitmapDrawable(resources, bh))
        // BOTTOM_CENTER puts the bottom tip of the marker image on the coordinate, not the image
        // centre.
        marker.setMarkerHotspot(org.osmdroid.views.overlay.OverlayItem.HotspotPlace.BOTTOM_CENTER)
        // Add marker to overlays
        val markerOverlay = ArrayList<org.osmdroid.views.overlay.OverlayItem>()
        markerOverlay.add(marker)
        val markerGestureListener =
            org.osmdroid.views.overlay.ItemizedIconOverlay(
                markerOverlay,
                ItemTapListener(),
                this
            )
        // This overlay is added after the location overlay from initMap, so the marker is drawn
        // above the position dot.
        mapView.overlays.add(markerGestureListener)
    }

    /**
     * Scroll events are ignored. Zoom events are only logged.
     */
    override fun onScroll(event: org.osmdroid.events.ScrollEvent?): Boolean {
        return false
    }

    override fun onZoom(event: org.osmdroid.events.ZoomEvent?): Boolean {
        AppLogger.e("Map Changed")
        return true
    }

    override fun getScreenName(): String {
        return "deal map page"
    }

    /**
     * The osmdroid configuration is loaded before setContentView so the MapView is inflated with
     * it. readIntentExtras must come before initMap and addLocationMarker, because both read the
     * coordinate fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.e()
        super.onCreate(savedInstanceState)
        org.osmdroid.config.Configuration.getInstance().load(
            applicationContext,
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )

        setContentView(R.layout.activity_map)

        // Initialize toolbar
        val address = getString(R.string.address_on_map)
        setToolbarTitle(address)

        setupClickListeners()
        readIntentExtras()
        initMap()
        addLocationMarker()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // An empty grantResults, as for a cancelled dialog, is treated as a denial. The superclass
        // is called only on the denied path.
        when (requestCode) {
            100 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // locate user
                    centerOnMyLocation()
                } else {
                    // Permission denied: show message to user
                    MessageHelper.showMessage(
                        this,
                        R.string.no_location_without_permission
                    )
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Both callbacks return false, so taps on the marker are not consumed and reach the map
     * underneath.
     */
    private class ItemTapListener :
        org.osmdroid.views.overlay.ItemizedIconOverlay.OnItemGestureListener<org.osmdroid.views.overlay.OverlayItem> {
        override fun onItemSingleTapUp(index: Int, item: org.osmdroid.views.overlay.OverlayItem): Boolean {
            return false
        }

        override fun onItemLongPress(index: Int, item: org.osmdroid.views.overlay.OverlayItem): Boolean {
            return false
        }
    }

    /** Opens the map at [latitude], [longitude] (the extras readIntentExtras reads). */
    object launcher {
        /**
         * The keys "latitude" and "longitude" must match those readIntentExtras reads; otherwise
         * the map opens at the default point.
         */
        fun start(context: android.content.Context, latitude: Double, longitude: Double) {
            context.startActivity(
                Intent(context, MapActivity::class.java)
                    .putExtra("latitude", latitude).putExtra("longitude", longitude)
            )
        }
    }

    companion object {
        private val TAG: String = MapActivity::class.java.simpleName

        /** The same as launcher.start, as the coupon screen calls it. */
        fun start(context: android.content.Context, latitude: Double, longitude: Double) = launcher.start(context, latitude, longitude)

        /**
         * The order is latitude then longitude, matching the latitude and longitude field
         * defaults.
         */
        private val DEFAULT_CENTER = org.osmdroid.util.GeoPoint(35.711, 51.406)
    }
}
