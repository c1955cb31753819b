package com.microsoft.clarity.uv

/**
 * The app's configuration: the API base URL (the setting ixlemex.api.url, by default a server on
 * this machine), the map tile servers, the referrer reported when none is found, and whether a
 * new sign-up goes on to add a bank card, and the device's push token.
 */
class AppConfig {
    /**
     * The shop's web pages: m() their base URL (no trailing slash), the server the API runs on.
     */
    object Web {
        fun m(): String = h().removeSuffix("/")
    }

    /** The request code of the location permission a screen asks for. */
    object LocationRequestCode {
        fun requestCode(): Int = 1001
    }

    companion object a {
        /**
         * The shop's web pages.
         */
        @JvmStatic
        fun f(): Web = Web

        const val BASE_URL_SETTING = "ixlemex.api.url"

        /** The older basket's payment page, formatted with the customer's id and the cart's id. */
        val PAYMENT_SERVICE: String get() = h() + "checkout/pay/%s?cart=%s"
        private const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

        /**
         * The API base URL, ending in a slash.
         */
        @JvmStatic
        fun h(): String = System.getProperty(BASE_URL_SETTING)?.takeIf { it.isNotBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" } ?: DEFAULT_BASE_URL

        /**
         * The web site's address, without the closing slash (pages are added as "/page").
         */
        @JvmStatic
        fun k(): String = h().trimEnd('/')

        /**
         * The base URL of product images: a basket item's image path is added to it.
         */
        @JvmStatic
        fun g(): String = h() + "media/catalog/product"

        /**
         * The referrer tracked when the store gives none.
         */
        @JvmStatic
        fun c(): String = "unknown"

        /**
         * Base URLs of the HOT map tiles.
         */
        @JvmStatic
        fun i(): Array<String> = arrayOf(
            "https://a.tile.openstreetmap.fr/hot/",
            "https://b.tile.openstreetmap.fr/hot/",
            "https://c.tile.openstreetmap.fr/hot/"
        )

        /**
         * True when sign-up continues to adding a bank card instead of closing.
         */
        @JvmStatic
        fun m(): Boolean = false

        /** The map's centre before a place is known, its zoom range and its tile servers (util.MapConfig). */
        @JvmStatic
        fun defaultLatitude(): Double = util.MapConfig.defaultLatitude

        @JvmStatic
        fun defaultLongitude(): Double = util.MapConfig.defaultLongitude

        @JvmStatic
        fun minZoomLevel(): Double = util.MapConfig.minZoom

        @JvmStatic
        fun maxZoomLevel(): Double = util.MapConfig.maxZoom

        @JvmStatic
        fun tileSourceUrls(): Array<String> = i()

        /**
         * This device's push token, once the push service gave one.
         */
        @JvmStatic
        var pushToken: String? = null

        /** Whether the add-bank-card screen is open. */
        @JvmStatic
        var addBankCardOpen: Boolean = false

        @JvmStatic
        fun n(open: Boolean) {
            addBankCardOpen = open
        }

        /** The server this build talks to: the production one (the only build there is). */
        @JvmStatic
        fun getEnvironment(): Environment = Environment.PRODUCTION

        /** The location permission's request code and the API base URL, as the shopping page reads them. */
        val locationPermissionRequestCode: Int get() = LocationRequestCode.requestCode()

        val baseUrl: String get() = h()
    }

    enum class Environment { PRODUCTION, STAGING }
}
