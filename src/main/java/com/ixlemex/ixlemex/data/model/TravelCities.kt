package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Both lists and their entries may be null; handle each case.
 */
data class TravelCities(
    @b("featured_cities")
    val featuredCities: List<CitiesItem?>? = null,
    @b("cities")
    val cities: List<CitiesItem?>? = null
)
