/*
 * Pairs a city name with its numeric id. Gson parses both, and either may be null.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName

data class HomeCityResDTO(
    @field:SerializedName("city")
    val city: String? = null,
    @field:SerializedName("city_id")
    val cityId: Int? = null
)
