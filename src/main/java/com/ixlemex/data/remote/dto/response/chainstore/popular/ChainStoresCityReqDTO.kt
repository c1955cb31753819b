/*
 * Gson fills one entry of the cities array: a city name and its numeric id.
 */
package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.google.gson.annotations.SerializedName

data class ChainStoresCityReqDTO(
    @SerializedName("city")
    val city: String?,
    @SerializedName("city_id")
    val cityId: Int?
)
