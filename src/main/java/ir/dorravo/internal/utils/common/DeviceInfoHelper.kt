package ir.dorravo.internal.utils.common

import android.os.Build

/**
 * The device's attributes: the device info stamp that event parcels carry in their metaData, and
 * that the signature header covers.
 */
class DeviceInfoHelper {
    fun deviceInfo(): Map<String, Any?> = mapOf(
        "osVersion" to Build.VERSION.RELEASE,
        "apiLevel" to Build.VERSION.SDK_INT,
        "brand" to Build.BRAND,
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL
    )
}
