/*
 * Gson-mapped pair of city lists read from the featured_cities and cities keys; each list and each
 * item in it may be null.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class TravelCities(
    @SerializedName("featured_cities")
    val featuredCities: List<CitiesItem?>? = null,
    @SerializedName("cities")
    val cities: List<CitiesItem?>? = null
)
