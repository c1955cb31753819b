package ir.dorravo

/**
 * The host app's optional settings, read from its manifest by AppManifest.
 */
class UserConfiguration {
    var trackerToken: String? = null
    var storeName: String? = null
    var deviceIdCollectionEnabled: Boolean = true
}
