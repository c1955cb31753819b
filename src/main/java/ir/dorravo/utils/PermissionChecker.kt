/*
 * Checks whether permissions are granted to the calling process or this app, and names the
 * manifest permissions NetworkInfoHelper checks.
 */
package ir.dorravo.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

internal object PermissionChecker {

    val ACCESS_NETWORK_STATE: String = Manifest.permission.ACCESS_NETWORK_STATE
    val READ_PHONE_STATE: String = Manifest.permission.READ_PHONE_STATE
    val ACCESS_COARSE_LOCATION: String = Manifest.permission.ACCESS_COARSE_LOCATION
    val ACCESS_FINE_LOCATION: String = Manifest.permission.ACCESS_FINE_LOCATION
    val ACCESS_WIFI_STATE: String = Manifest.permission.ACCESS_WIFI_STATE

    fun hasPermission(context: Context, permission: String): Boolean {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks every permission without stopping at the first denial; an empty list returns true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        var hasAll = true
        for (permission in permissions) {
            if (!hasPermission(context, permission)) {
                hasAll = false
            }
        }
        return hasAll
    }

    fun ifHasPermission(context: Context, permission: String, toDo: () -> Unit) {
        if (hasPermission(context, permission)) {
            toDo()
        }
    }
}
