/*
 * Tracks device location through LocationManager and pushes coordinates to registered
 * LocationUpdateListeners. refresh recomputes whether GPS or network is on, picks the first
 * enabled provider in GPS, network, passive order, and seeds location from the most accurate
 * last-known fix. Live updates are requested only while at least one listener is registered: the
 * first addLocationListener starts them and removing the last one cancels them. Provider enable
 * and disable callbacks re-run refresh and re-request when the chosen provider changed. Listeners
 * receive the cached latitude and longitude fields, which the getters copy from location.
 */
package com.ixlemex.ixlemex.model

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.DimenUtil
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger

/**
 * The tracker registers itself as the LocationListener, so removeUpdates(this) cancels the
 * requests it made through requestLocation.
 */
open class GPSTracker(private var context: Context) : LocationListener {
    /**
     * Recomputed by each refresh: true when GPS or network is enabled; the passive provider alone
     * does not count.
     */
    private var isTrackingEnabled: Boolean = false

    private val locationListeners = ArrayList<LocationUpdateListener>()

    private var locationManager: LocationManager? = null
    /**
     * Holds either the most accurate last-known fix or the latest onLocationChanged value; null
     * until one of those exists.
     */
    private var location: Location? = null

    /**
     * Cached copies that stay 0.0 until a location is read, and keep their last value if location
     * later becomes null.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    private var locationProvider: String? = null

    /**
     * Constructing the tracker queries providers at once but registers for no updates.
     */
    init {
        Logger.log();
        refresh()
    }

    private fun setTrackingEnabled(enabled: Boolean) {
        isTrackingEnabled = enabled
    }

    fun isTrackingEnabled(): Boolean {
        return isTrackingEnabled
    }

    /**
     * Status and provider are cleared before being recomputed, so a provider that has been turned
     * off is not kept. With forced true, the current coordinates are also pushed to listeners
     * without waiting for a new fix.
     */
    @JvmOverloads
    fun refresh(forced: Boolean = false) {
        Logger.log()
        isTrackingEnabled = false
        locationProvider = null
        // The service is looked up once and reused on later refreshes.
        if (locationManager == null) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        if (null == locationManager) {
            Logger.log(NullPointerException("Location Manager is null!"))
        } else {
            // Order: tracking status, then provider choice, then the seed location; each reads the
            // locationManager set above.
            setGpsTrackingStatus()
            setBestProvider()
            getBestLastKnownLocation()

            if (forced) {
                getLatitude()
                getLongitude()
                callUpdateListeners()
            }
        }
    }

    private fun setGpsTrackingStatus() {
        Logger.log()
        val isGpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        Logger.debug(TAG, "GPS Enabled? " + isGpsEnabled);
        Logger.debug(TAG, "Network Enabled? " + isNetworkEnabled);

        isTrackingEnabled = isGpsEnabled || isNetworkEnabled
    }

    private fun setBestProvider() {
        Logger.log()
        // Priority order is GPS, then network, then passive. If none is enabled, locationProvider
        // stays null and requestLocation returns without registering.
        val providers = arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
        for (provider in providers) {
            val locationManager = locationManager!!
            if (locationManager.isProviderEnabled(provider)) {
                locationProvider = provider

                Logger.debug(TAG, "Chose best provider: $provider");
                break
            }
        }
    }

    private fun getBestLastKnownLocation() {
        Logger.log()
        // getProviders(true) lists only enabled providers. A smaller accuracy value means a
        // tighter fix and wins: a GPS fix at 8 m beats a network fix at 40 m.
        val providers = locationManager!!.getProviders(true)
        var bestLocation: Location? = null
        var bestProvider: String? = null
        for (provider in providers) {
            var l: Location? = null

            try {
                l = locationManager!!.getLastKnownLocation(provider)
            } catch(e: SecurityException) {
                Logger.log(e);
            }

            if (l == null) {
                continue
            }
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
                bestProvider = provider
            }
        }

        // Overwrites any earlier fix, and sets null when no provider had one.
        this.location = bestLocation

        Logger.debug(TAG, "Found best last location from provider: $bestProvider");
    }

    private fun requestLocation() {
        Logger.log();

        val locationManager = this.locationManager
        if (locationManager == null) {
            Logger.warn(TAG, "Location manager is null!");
            return
        }

        if (locationProvider == null) {
            Logger.warn(TAG, "Location Provider is null!");
            return;
        }

        try {
            // Updates arrive in onLocationChanged, at most once a minute and only after 100 m of
            // movement.
            locationManager.requestLocationUpdates(
                    locationProvider,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this)
        } catch (e: SecurityException) {
            Logger.log(e);
        }
    }

    private fun cancelLocationRequest() {
        Logger.log()

        val locationManager = this.locationManager
        if (locationManager == null) {
            return;
        }
        try {
            locationManager.removeUpdates(this);
        } catch (securityException: SecurityException) {
            Logger.debug(TAG, "Cancelling gps updates is failed because of security exception: " + securityException.message);
        }
    }

    /**
     * Returns the latest known latitude.
     */
    open fun getLatitude(): Double {
        // Refreshes the cache from location when one exists; otherwise the last cached value is
        // returned.
        location?.let {
            latitude = it.latitude;
        };

        Logger.log(TAG, "getLatitude(): " + latitude);
        return latitude
    }

    /**
     * Returns the latest known longitude.
     */
    open fun getLongitude(): Double {
        location?.let {
            longitude = it.longitude;
        }

        Logger.log(TAG, "getLongitude(): " + longitude);
        return longitude
    }


    /**
     * Check latitude and longitude
     */
    fun isLatOrLngZero(): Boolean {
        // Uses zero as the no-fix sign because the cache starts at 0.0 before any location is
        // read.
        return getLatitude() == 0.0 || getLongitude() == 0.0
    }

    /**
     * Whether the GPS provider is enabled.
     */
    fun isGpsEnabled(): Boolean {
        // Needs locationManager from refresh, which the constructor already runs.
        val locationManager = locationManager!!
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Function to show settings alert dialog On pressing Settings button will lauch Settings Options
     */
    @SuppressLint("NewApi")
    fun showSettingsAlert(activity: Activity, noCallback: () -> Unit) {
        Logger.log();

        val alert: AlertDialog;
        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)

        // message
        val message = TextView(activity)
        message.text = context.getString(R.string.gps_network_not_enabled)
        message.typeface = FontUtils.getTypeface(context)
        message.setPadding(
                DimenUtil.dpToPx(30, context),
                DimenUtil.dpToPx(30, context),
                DimenUtil.dpToPx(30, context),
                0)

        builder.setTitle("")
        builder.setView(message)

        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false)

        // on pressing no button
        builder.setPositiveButton(context.getString(R.string.no), { dialog, which -> noCallback() })

        builder.setNegativeButton(context.getString(R.string.open_location_settings), { dialog, which ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
        });

        // Creating the alert
        alert = builder.create()

        // set typeface on show
        alert.setOnShowListener {
            val positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.typeface = FontUtils.getTypeface(context)

            val negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.typeface = FontUtils.getTypeface(context)
        }
        try {
            // Any exception from show is logged and the dialog is not shown.
            alert.show()
        } catch (e: Exception) {
            Logger.log(e);
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        Logger.log(provider, status, extras);
    }

    override fun onProviderEnabled(provider: String) {
        Logger.log(provider);

        resetAndRequestIfNecessary()
    }

    override fun onProviderDisabled(provider: String) {
        Logger.log(provider);

        resetAndRequestIfNecessary()
    }

    /**
     * Only a switch to a different non-null provider restarts updates; if the new provider is
     * null, the old request stays registered. A new request is made only while listeners exist.
     */
    private fun resetAndRequestIfNecessary() {
        val oldProvider = this.locationProvider
        refresh()
        val currentProvider = this.locationProvider
        if (null != currentProvider && currentProvider != oldProvider) {
            cancelLocationRequest()
            if (locationListeners.isNotEmpty()) {
                requestLocation()
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        Logger.log(location);
        // The new fix replaces the last-known one; the getter calls copy it into the fields that
        // callUpdateListeners sends.
        this.location = location

        getLatitude()
        getLongitude()

        callUpdateListeners()
    }

    /**
     * Sends the cached fields, so callers must update them through getLatitude and getLongitude
     * first.
     */
    private fun callUpdateListeners() {
        for (locationListener in locationListeners) {
            locationListener.onNewLocation(latitude, longitude)
        }
    }

    open fun addLocationListener(locationListener: LocationUpdateListener) {
        Logger.log();

        // Only the first listener starts updates: refresh, then cancel any old request, then
        // request again, so requests do not stack.
        if (locationListeners.isEmpty()) {
            // computes any location data early
            refresh()
            cancelLocationRequest();
            requestLocation()
        }

        // Duplicates are ignored, so each listener is notified once per update.
        if (!locationListeners.contains(locationListener)) {
            locationListeners.add(locationListener)
        }
    }

    open fun removeLocationListener(locationListener: LocationUpdateListener) {
        Logger.log();

        try {
            locationListeners.remove(locationListener)
        } catch (e: Exception) {
            Logger.log(e);
        }

        // Cancels as soon as the list is empty, including after removing a listener that was never
        // added.
        if (locationListeners.isEmpty()) {
            // No one wants to know about location any more.
            cancelLocationRequest()
        }
    }

    companion object {
        private val TAG = GPSTracker::class.java.simpleName

        /**
         * Thresholds passed to requestLocationUpdates: 100 m of movement and 60 000 ms between
         * updates.
         */
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 100 // meters
        private const val MIN_TIME_BW_UPDATES = (1000 * 60).toLong() * 1 // minute
    }

    interface LocationUpdateListener {
        fun onNewLocation(latitude: Double, longitude: Double)
    }

}
