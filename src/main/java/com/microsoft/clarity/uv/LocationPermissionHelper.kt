/*
 * Checks location permissions against the given context through ContextCompat. a covers
 * approximate location and b precise location, and every other function here forwards to one or
 * both of them.
 */
package com.microsoft.clarity.uv

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Location permissions: a the approximate, b the precise location.
 */
object LocationPermissionHelper {
    @JvmStatic
    fun a(context: Context): Boolean = granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun b(context: Context): Boolean = granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Only PERMISSION_GRANTED counts. A denied permission, or one never asked for, gives false.
     */
    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isCoarseLocationGranted(context: Context): Boolean = a(context)

    fun isFineLocationGranted(context: Context): Boolean = b(context)

    /**
     * True when either permission is granted, so a precise grant alone passes too.
     */
    fun hasLocationPermission(context: Context): Boolean = a(context) || b(context)

    fun hasCoarseLocation(context: Context): Boolean = a(context)

    fun hasFineLocation(context: Context): Boolean = b(context)

    /** The shopping page's checks: a location may be read at all, and precisely. */
    fun checkLocationPermission(context: Context): Boolean = hasLocationPermission(context)

    /**
     * High accuracy here means only that the precise permission is granted. Whether location is
     * switched on is not checked.
     */
    fun isHighAccuracyLocation(context: Context): Boolean = b(context)
}
