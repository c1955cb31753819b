package com.ixlemex.ixlemex.ui.customui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * One place marked on a small map: its location, the marker's icon, what a tap on the marker does
 * and whether the map can be moved; draw() puts it on the map.
 */
class MapMarkerHelper(private val mapView: MapView) {
    private var point = GeoPoint(0.0, 0.0)
    @DrawableRes
    private var icon = 0
    private var onClick: (() -> Unit)? = null
    private var interactive = true

    fun setLocation(latitude: Double, longitude: Double) {
        point = GeoPoint(latitude, longitude)
    }

    fun setMarkerIcon(@DrawableRes icon: Int) {
        this.icon = icon
    }

    fun setOnClickAction(action: () -> Unit) {
        onClick = action
    }

    fun setInteractive(interactive: Boolean) {
        this.interactive = interactive
    }

    /** Centres the map on the place and marks it; a map that is not interactive neither pans nor zooms. */
    @SuppressLint("ClickableViewAccessibility")
    fun draw(context: Context) {
        mapView.setMultiTouchControls(interactive)
        mapView.zoomController.setVisibility(
            if (interactive) CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT else CustomZoomButtonsController.Visibility.NEVER
        )
        mapView.setOnTouchListener { _, event -> !interactive && event.action == MotionEvent.ACTION_MOVE }
        mapView.controller.setZoom(ZOOM)
        mapView.controller.setCenter(point)
        mapView.overlays.removeAll { it is Marker }
        mapView.overlays.add(Marker(mapView).also { marker ->
            marker.position = point
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            if (icon != 0) marker.icon = ContextCompat.getDrawable(context, icon)
            marker.setOnMarkerClickListener { _, _ ->
                onClick?.invoke()
                true
            }
        })
        mapView.invalidate()
    }

    private companion object {
        const val ZOOM = 16.0
    }
}
