/*
 * Holds one map marker that Gson fills through the SerializedName keys: a count, a coordinate
 * array and an optional nested Product. The Product carries a position, image, name and distance,
 * plus a raw usability flag that getCanUseNow reads back as a boolean.
 */
package com.ixlemex.ixlemex.data.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MapMarkerInfo : Serializable {
    @SerializedName("count")
    var count: Int = 0
    @SerializedName("coordinates")
    var coordinates: DoubleArray? = null
    @SerializedName("product")
    var product: Product? = null

    class Product : Serializable {

        @SerializedName("product_id")
        var productId: Int? = null
        @SerializedName("latitude")
        var latitude: Double = 0.toDouble()
        @SerializedName("longitude")
        var longitude: Double = 0.toDouble()
        @SerializedName("image")
        var image: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("can_use_now")
        var canUseNow: Any = false
        @SerializedName("distance")
        var distance: Float = 0.toFloat()

        // The server sends this flag as a number (1 / 1.0) or as a boolean
        fun getCanUseNow(): Boolean {
            // For example, 1 or 1.0 gives true and 0 gives false, true stays true, and a string
            // such as "1" or null falls through to false.
            val value = canUseNow
            if (value is Int || value is Double) {
                return canUseNow == 1 || canUseNow == 1.0
            } else if (value is Boolean) {
                return value
            }
            return false
        }
    }
}
