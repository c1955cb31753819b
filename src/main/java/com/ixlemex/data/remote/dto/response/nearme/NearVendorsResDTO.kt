/*
 * Holds one nearby vendor read from a JSON response by Gson, keyed by attributes, id and type,
 * with every field nullable.
 */
package com.ixlemex.data.remote.dto.response.nearme

import com.google.gson.annotations.SerializedName
import com.ixlemex.data.remote.dto.response.oldnearme.NearVendorsAttributesResDTO

data class NearVendorsResDTO(
    @SerializedName("attributes")
    val attributes: NearVendorsAttributesResDTO?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("type")
    val type: String?
)
