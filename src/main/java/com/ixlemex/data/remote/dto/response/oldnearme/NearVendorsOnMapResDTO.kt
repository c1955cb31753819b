/*
 * Describes one map point parsed by Gson: a coordinate list, a count and one nested vendor, all
 * nullable.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

data class NearVendorsOnMapResDTO(
    @SerializedName("coordinates") val coordinates: List<Double>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("vendor") val vendor: NearVendorsOnMapVendorResDTO? = null,
)
