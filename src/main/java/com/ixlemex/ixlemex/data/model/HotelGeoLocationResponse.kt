/*
 * Gson target for a response whose "locations" array lists hotel positions.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class HotelGeoLocationResponse(
    @SerializedName("locations")
    val hotelsLocation: ArrayList<TravelItemLocation>? = null
)
