/*
 * Holds the map position and range for a hotel location query, sent under snake-free JSON keys.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are vars that are null by default, so a caller can fill them one at a time.
 */
data class HotelsGeoLocationRequest(
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("zoom")
    var zoom: Int? = null,
    @SerializedName("radius")
    var radius: Int? = null,
)
