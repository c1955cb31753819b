package com.microsoft.clarity.uv

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device id sent with logs, tracking and requests: the ANDROID_ID of this device.
 */
object DeviceIdProvider {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun a(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getDeviceId(context: Context): String = a(context)
}

/** This number rounded to [decimals] places, as text with Latin digits. */
fun Double.g(decimals: Int): String = TextFormatter.g(this, decimals).toString()
