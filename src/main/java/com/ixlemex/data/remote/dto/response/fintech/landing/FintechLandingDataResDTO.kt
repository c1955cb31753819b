/*
 * Gson wrapper pairing a landing entry's string id and type with its nested attributes; each
 * defaults to null.
 */
package com.ixlemex.data.remote.dto.response.fintech.landing

import com.google.gson.annotations.SerializedName

data class FintechLandingDataResDTO(
    @SerializedName("attributes")
    val attributes: FintechLandingAttributesResDTO? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null
)
