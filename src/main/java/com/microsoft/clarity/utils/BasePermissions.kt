package com.microsoft.clarity.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * The location checks of the chain store page: the permission is granted, and the device's
 * location is switched on.
 */
object BasePermissions {
    fun isLocationPermissionGranted(activity: Activity): Boolean = com.microsoft.clarity.uv.PermissionHelper.a(activity)

    fun isLocationPermissionProvided(activity: Activity): Boolean =
        (activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
}
