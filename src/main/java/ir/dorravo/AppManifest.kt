/*
 * Reads SDK settings from the app manifest. The app id is required and is stored in MetrixGlobals.
 * The tracker token, store name and signature are copied into UserConfiguration or Authentication
 * only when the manifest holds a non-empty value. The device-id flag is always assigned.
 */
package ir.dorravo

import android.util.Log
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.utils.common.ManifestReader

/**
 * Extracts and stores data put into manifest file by user.
 */
internal class AppManifest(private val manifestReader: ManifestReader,
                           private val userConfiguration: UserConfiguration,
                           private val authentication: Authentication) {

    @Throws(MetrixManifestException::class)
    fun extractManifestData() {
        // read mandatory field
        val appId = manifestReader.readString(MANIFEST_KEY_APP_ID)
        // A missing app id and a blank one both log a warning and throw, so none of the optional
        // fields are read in either case.
        if (appId == null) {
            val errorMessage = "Unable to find appId in application manifest"
            Log.w("Metrix", errorMessage)
            throw MetrixManifestException(errorMessage)
        } else if (appId.isBlank()) {
            val errorMessage = "Invalid appId provided in application manifest"
            Log.w("Metrix", errorMessage)
            throw MetrixManifestException(errorMessage)
        }

        MetrixGlobals.appId = appId

        // Read non-mandatory fields
        manifestReader.readNonEmptyString(MANIFEST_KEY_TRACKER_TOKEN)?.let {
            userConfiguration.trackerToken = it
        }
        manifestReader.readNonEmptyString(MANIFEST_KEY_STORE)?.let {
            userConfiguration.storeName = it
        }
        // This must stay after MetrixGlobals.appId is set, because decoding the signature
        // deciphers it with that app id.
        manifestReader.readNonEmptyString(MANIFEST_KEY_SIGNATURE)?.let {
            authentication.setSDKSignature(it)
        }
        // Defaults to true when the key is absent.
        userConfiguration.deviceIdCollectionEnabled = manifestReader.readBoolean(
            MANIFEST_KEY_DEVICE_ID_COLLECTION_ENABLED,
            true
        )
    }

    companion object {
        // Mandatory keys
        const val MANIFEST_KEY_APP_ID = "metrix_appId"

        // Optional keys
        const val MANIFEST_KEY_TRACKER_TOKEN = "metrix_trackerToken"
        const val MANIFEST_KEY_STORE = "metrix_storeName"
        const val MANIFEST_KEY_SIGNATURE = "metrix_signature"
        const val MANIFEST_KEY_DEVICE_ID_COLLECTION_ENABLED = "metrix_deviceId_collection_enabled"
    }
}
