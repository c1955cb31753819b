/*
 * Shows a single point on an osmdroid map, lets the user share that point with another app, and
 * can pan to the device's current location. start() passes the coordinates as extras. onCreate
 * loads the osmdroid configuration, reads the extras into latitude and longitude, and only then
 * builds the map so the marker lands on those values. The my-location button either asks for fine
 * location permission or moves at once, and a grant in the permission callback resumes the same
 * move. The map view follows the activity's resume and pause.
 */
package com.ixlemex.ixlemex.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.core.app.ActivityCompat
import android.view.MenuItem
import android.widget.ImageView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.ixlemex.ixlemex.map.MapOverlayHelper
import com.ixlemex.ixlemex.util.LocationPermissionHelper
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class MapActivity : BaseActivity() {

    companion object {

        fun start(context: Context, lat: Double, lng: Double) {
            Intent(context, MapActivity::class.java).let {
                it.putExtra(LONGITUDE, lng)
                it.putExtra(LATITUDE, lat)
                context.startActivity(it)
            }
        }

        const val LONGITUDE = "longitude"
        const val LATITUDE = "latitude"

        /**
         * Request code that ties requestLocationPermission to its branch in
         * onRequestPermissionsResult.
         */
        private const val MY_ACCESS_FINE_LOCATION = 100
    }

    private var longitude = 0.0
    private var latitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logEntry()
        super.onCreate(savedInstanceState)
        // Must run before setContentView, which creates the MapView that uses this configuration.
        Configuration.getInstance().load(applicationContext, PreferenceManager.getDefaultSharedPreferences(applicationContext))
        setContentView(R.layout.activity_map)
        setupToolbar(getString(R.string.address_on_map))
        prepareViews()
        // Has to run before initMap, otherwise the map is centred on the field defaults of 0.0,
        // 0.0.
        getIntentData()
        initMap()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity's resume to the map view, paired with onPause() in onPause.
        findViewById<MapView>(ResourceIds.ViewIds.map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(ResourceIds.ViewIds.map).onPause()
    }

    //=============  GUI  ==========================

    private fun prepareViews() {
        findViewById<ImageView>(ResourceIds.ViewIds.imgMyLocation).setOnClickListener { onMyLocationClick() }
        findViewById<ImageView>(ResourceIds.ViewIds.share_button).setOnClickListener { onShareButtonClick() }
    }

    private fun getIntentData() {
        // Missing extras fall back to 0.0, so a launch without coordinates centres on latitude 0,
        // longitude 0.
        longitude = intent.getDoubleExtra(LONGITUDE, 0.0)
        latitude = intent.getDoubleExtra(LATITUDE, 0.0)
    }

    private fun isLocationPermissionRequestNeeded(): Boolean {
        return !LocationPermissionHelper.isGranted(this)
    }

    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_ACCESS_FINE_LOCATION)
    }

    private fun initMap() {
        MapOverlayHelper(findViewById<MapView>(ResourceIds.ViewIds.map))
                .setCenter(latitude, longitude)
                .setMarkerVisible(true)
                .setZoom(16.0)
                .show(this)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            MY_ACCESS_FINE_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    moveToCurrentLocation()
                } else {
                    // A denial or a cancelled request lands here, because the check above needs a
                    // non-empty array whose first entry is granted.
                    MessageUtils.showWarning(this, R.string.no_location_without_permission)
                }
                return
            }
        }
    }

    //=============  Listeners  ========================

    private fun onMyLocationClick() {
        if (isLocationPermissionRequestNeeded()) {
            requestLocationPermission()
        } else {
            moveToCurrentLocation()
        }
    }

    private fun moveToCurrentLocation() {
        Logger.logEntry()
        // gpsTracker is refreshed before its latitude and longitude are read. The map then only
        // pans to that point, and the marker placed by initMap stays where it was.
        gpsTracker.refresh()
        val geoPoint = GeoPoint(gpsTracker.latitude, gpsTracker.longitude)
        findViewById<MapView>(ResourceIds.ViewIds.map).controller.animateTo(geoPoint)

    }


    private fun onShareButtonClick() {
        Logger.logEntry()
        // Builds a geo URI that both centres on and queries the point; for latitude 52.5 and
        // longitude 13.4 it is geo:52.5,13.4?q=52.5,13.4. If no app handles ACTION_VIEW for it, a
        // toast is shown instead.
        val strUri = "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
        try {
            val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MessageUtils.showToast(this, R.string.no_app_to_show_location)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the screen, and the call still falls through to the superclass.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getAnalyticsScreenName() = "deal map page"
}
