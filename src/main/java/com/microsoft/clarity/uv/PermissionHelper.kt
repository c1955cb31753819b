package com.microsoft.clarity.uv

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Permission checks.
 */
class PermissionHelper {
    companion object a {
        /**
         * True when the app may read the precise location.
         */
        @JvmStatic
        fun a(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }
}
