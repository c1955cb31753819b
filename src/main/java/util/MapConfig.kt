package util

/**
 * The deal page's map: its centre before the deal's place is known, its zoom range and the HOT
 * tile servers.
 */
object MapConfig {
    val defaultLatitude: Double get() = DefaultLocation.getLatitude()
    val defaultLongitude: Double get() = DefaultLocation.getLongitude()
    const val minZoom = 13.0
    const val maxZoom = 18.0
    val tileUrls: Array<String> get() = com.microsoft.clarity.uv.AppConfig.i()
    val tileServers: Array<String> get() = tileUrls
    val tileServerUrls: Array<String> get() = tileUrls
    const val minZoomLevel = minZoom
    const val maxZoomLevel = maxZoom
    /** The near-me page's zoom and its location request's code. */
    const val defaultZoomLevel = 16.0
    const val locationRequestCode = 100
}
