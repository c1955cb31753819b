/*
 * One city entry: a name and integer id from the JSON keys city and city_id.
 */
package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.google.gson.annotations.SerializedName

data class FintechChainStoresCityResDTO(
    @SerializedName("city") val city: String? = null,
    @SerializedName("city_id") val cityId: Int? = null
)
