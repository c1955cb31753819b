/*
 * Carries one hotel search result decoded from JSON by Gson.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * hotels and filters may be null, while location and count default to an empty string and zero.
 */
data class HotelSearchResponse(
    @SerializedName("hotels")
    val hotels: ArrayList<HotelsItem?>? = null,
    @SerializedName("filters")
    val filters: HotelFilters? = null,
    @SerializedName("location")
    val location: String = "",
    @SerializedName("count")
    val count: Int = 0
)
