package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b as SerializedName

/**
 * Stays null when "locations" is absent, unlike an empty list.
 */
data class HotelGeoLocationResponse(
    @SerializedName("locations")
    val hotelsLocation: ArrayList<TravelItemLocation>? = null
)
