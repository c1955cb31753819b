/*
 * Wraps the system LocationManager to pick an enabled provider, keep the most accurate last known
 * fix and push coordinates to registered listeners. refresh rebuilds the state in a fixed order:
 * tracking status, then provider choice, then last known location. It runs on construction, when
 * the first listener is added, and on provider enable or disable events. Live updates are
 * requested only while at least one listener is registered, and they are removed when the last one
 * leaves. Latitude and longitude are copied from the held Location on each getter call, so they
 * keep their last value while that Location is null.
 */
package com.ixlemex.ixlemex.data.model

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.clarity.uv.DimenUtil
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R

class GPSTracker(private var context: Context) : LocationListener {
    /**
     * Set by setGpsTrackingStatus and reset to false at the start of each refresh.
     */
    private var isTrackingEnabled: Boolean = false
    /**
     * Holds the newest fix, which is either the best last known one found by refresh or the one
     * passed to onLocationChanged. It is null until one of these finds a location, and refresh can
     * set it back to null.
     */
    private var location: Location? = null
    /**
     * These cached coordinates stay 0.0 until a getter runs while location is non-null, which is
     * the case isLatOrLngZero detects.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Provider chosen by setBestProvider. It is null when none of the three candidates is enabled,
     * and then requestLocation does nothing.
     */
    private var locationProvider: String? = null

    /**
     * Duplicates are rejected in addLocationListener. Whether this list is empty decides if system
     * updates are requested or cancelled.
     */
    private val locationListeners = ArrayList<LocationUpdateListener>()

    private var locationManager: LocationManager? = null

    init {
        // Runs refresh before any listener exists, so provider and last location are ready for the
        // getters, but no updates are requested yet.
        Logger.e()

        // Get location
        refresh(false)
    }

    /**
     * Sends the cached fields, so callers update them through the getters first, as
     * onLocationChanged and refresh(true) do.
     */
    private fun callUpdateListeners() {
        for (i in locationListeners) {
            i.onNewLocation(latitude, longitude)
        }
    }

    /**
     * Does nothing when there is no manager. A SecurityException is logged instead of thrown.
     */
    private fun cancelLocationRequest() {
        Logger.e()
        if (locationManager == null) return

        try {
            // Removing listener
            locationManager!!.removeUpdates(this)
        } catch (e: SecurityException) {
            Logger.a(TAG, "Cancelling gps updates is failed because of security exception: " + e.message)
        }

    }

    /**
     * Keeps the last known fix with the smallest accuracy value, because a smaller radius means a
     * tighter fix; fixes at 20 m and 5 m leave the 5 m one. Providers that throw SecurityException
     * are skipped. If no provider has a fix, location becomes null and replaces any earlier fix.
     */
    private fun getBestLastKnownLocation() {
        Logger.e()
        var bestLocation: Location? = null
        var bestLocationProvider: String? = null
        val matchingProviders = locationManager!!.getProviders(true)
        for (provider in matchingProviders) {
            val location: Location?
            try {
                location = locationManager!!.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                Logger.d(e)
                continue
            }

            if (location != null) {
                if (bestLocation == null || bestLocation.accuracy > location.accuracy) {
                    bestLocation = location
                    bestLocationProvider = provider
                }
            }
        }

        this.location = bestLocation
        Logger.a(TAG, "Found best last location from provider: $bestLocationProvider")
    }


    /**
     * Updates arrive at most once per minute and only after 100 m of movement. The early returns
     * cover a missing manager or no enabled provider.
     */
    private fun requestLocation() {
        Logger.e()
        if (locationManager == null) {
            Logger.i(TAG, "Location manager is null!")
            return
        }
        if (locationProvider == null) {
            Logger.i(TAG, "Location Provider is null!")
            return
        }
        try {
            locationManager!!.requestLocationUpdates(locationProvider!!, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this)
        } catch (e: SecurityException) {
            Logger.d(e)
        }

    }

    /**
     * Re-runs refresh after a provider change. Only when a different non-null provider is chosen
     * does it drop the old request and request again on the new provider, provided listeners
     * remain. If no provider is left, the existing request is not touched.
     */
    private fun resetAndRequestIfNecessary() {
        val initialProvider = locationProvider
        refresh(false)
        if (locationProvider != null && locationProvider != initialProvider) {
            cancelLocationRequest()
            if (!locationListeners.isEmpty()) {
                requestLocation()
            }
        }
    }

    private fun setBestProvider() {
        Logger.e()
        // Preference order is GPS, then network, then passive, and the first enabled one wins. If
        // none is enabled, locationProvider stays null as refresh left it.
        for (provider in arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)) {
            if (locationManager!!.isProviderEnabled(provider)) {
                this.locationProvider = provider
                Logger.a(TAG, "Chose best provider: $provider")
                return
            }
        }
    }

    private fun setGpsTrackingStatus() {
        Logger.e()
        // Tracking counts as enabled when GPS or network is on; the passive provider alone does
        // not count.
        val isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        Logger.a(TAG, "GPS Enabled? $isGPSEnabled")
        Logger.a(TAG, "Network Enabled? $isNetworkEnabled")

        // getting GPS status
        this.isTrackingEnabled = isGPSEnabled || isNetworkEnabled
    }

    /**
     * For the first listener, it refreshes state and restarts updates before adding it. The
     * emptiness check runs before the add, so later listeners share the same request. Adding the
     * same listener twice keeps a single entry.
     */
    fun addLocationListener(locationListener: LocationUpdateListener) {
        Logger.e()
        if (locationListeners.isEmpty()) {
            // First we refresh the current location
            refresh(false)

            // Then we request updates
            cancelLocationRequest()
            requestLocation()
        }
        if (!locationListeners.contains(locationListener)) locationListeners.add(locationListener)
    }

    /**
     * Copies latitude from the held Location into the cache as a side effect. It returns the
     * previous value when location is null, and 0.0 if there never was a fix.
     */
    fun getLatitude(): Double {
        if (location != null) {
            latitude = location!!.latitude
        }
        Logger.h(TAG, "getLatitude(): $latitude")
        return latitude
    }

    /**
     * Same caching as getLatitude, applied to the longitude.
     */
    fun getLongitude(): Double {
        if (location != null) {
            longitude = location!!.longitude
        }

        Logger.h(TAG, "getLongitude(): $longitude")
        return longitude
    }

    /**
     * Reads the GPS provider state live from the manager instead of the isTrackingEnabled flag.
     */
    val isGpsEnabled: Boolean
        get() = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * it is important to validate lat and lng after always getting them
     * @return is true if lat or lng 0 returned
     */
    val isLatOrLngZero: Boolean
        get() = getLatitude() == 0.0 || getLongitude() == 0.0

    fun isTrackingEnabled(): Boolean {
        return isTrackingEnabled
    }

    /**
     * Stores the new fix, updates the cached coordinates through the getters, then notifies every
     * listener.
     */
    override fun onLocationChanged(location: Location) {
        Logger.e(location)
        this.location = location
        getLatitude()
        getLongitude()
        callUpdateListeners()
    }

    /**
     * Enable and disable events both take the same path, so the provider is chosen again whichever
     * way availability changed.
     */
    override fun onProviderDisabled(provider: String) {
        Logger.e(provider)
        resetAndRequestIfNecessary()
    }

    override fun onProviderEnabled(provider: String) {
        Logger.e(provider)
        resetAndRequestIfNecessary()
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        // Status changes are only logged and do not affect provider choice.
        Logger.e(provider, status, extras)
    }

    /**
     * Clears tracking status and provider, then recomputes them. With callListeners true, it also
     * pushes the new last known coordinates to listeners. It never requests or cancels updates
     * itself.
     */
    @JvmOverloads
    fun refresh(callListeners: Boolean = false) {
        Logger.e()

        isTrackingEnabled = false
        locationProvider = null

        // The manager is looked up once and reused by later refreshes.
        if (locationManager == null) locationManager = this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (locationManager == null) {
            Logger.d(NullPointerException("Location Manager is null!"))
            return
        }

        setGpsTrackingStatus()
        setBestProvider()
        getBestLastKnownLocation()

        if (callListeners) {
            getLatitude()
            getLongitude()
            callUpdateListeners()
        }

    }

    /**
     * Removing a listener that is not registered changes nothing, but the cancel still runs if the
     * list is empty.
     */
    fun removeLocationListener(locationListener: LocationUpdateListener) {
        Logger.e()
        try {
            locationListeners.remove(locationListener)
        } catch (e: Exception) {
            Logger.d(e)
        }

        if (locationListeners.isEmpty()) cancelLocationRequest()
    }

    /**
     * Function to show settings alert dialog
     */
    fun showSettingsAlert(activity: Activity, noCallback: () -> Unit) {
        // The message text, padding and fonts come from the tracker's context, while the dialog
        // belongs to the given activity. "No" calls noCallback, and the positive button opens the
        // system location settings screen. Because the dialog cannot be cancelled, one of the two
        // buttons must be chosen.
        Logger.e()

        val alertDialogBuilder = MaterialAlertDialogBuilder(activity, R.style.AppCompatAlertDialogStyle)
        val textView = TextView(activity)
        textView.text = context.getString(R.string.gps_network_not_enabled)
        textView.typeface = FontUtils.a((context))
        textView.setPadding(
                DimenUtil.a(30, context),
                DimenUtil.a(30, context),
                DimenUtil.a(30, context),
                0)
        alertDialogBuilder.setTitle("")
        alertDialogBuilder.setView(textView)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setNegativeButton(context.getString(R.string.no)) { dialog, _ -> noCallback() }
        alertDialogBuilder.setPositiveButton(context.getString(R.string.open_location_settings)) { dialog, _ -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }

        val alertD = alertDialogBuilder.create()
        // Button fonts are set in the show listener because the buttons exist only once the dialog
        // is shown.
        alertD.setOnShowListener { dialog ->
           alertD.getButton(DialogInterface.BUTTON_POSITIVE).typeface = FontUtils.a(context)
           alertD.getButton(DialogInterface.BUTTON_NEGATIVE).typeface = FontUtils.a(context)
        }

        // Any exception from show is passed to Logger.d instead of propagating.
        try {
            alertD.show()
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    /**
     * Receives coordinates from onLocationChanged or from refresh(true).
     */
    interface LocationUpdateListener {
        fun onNewLocation(latitude: Double, longitude: Double)
    }

    companion object {
        private val TAG = GPSTracker::class.java.simpleName

        // The minimum distance to change Updates in meters
        private val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 100 // 100 meters

        // The minimum time between updates in milliseconds
        private val MIN_TIME_BW_UPDATES = (1000 * 60 * 1).toLong() // 1 minute
    }
}
