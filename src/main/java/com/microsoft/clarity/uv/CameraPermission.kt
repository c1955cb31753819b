package com.microsoft.clarity.uv

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The camera permission: a() whether it is granted.
 */
object CameraPermission {
    @JvmStatic
    fun a(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
