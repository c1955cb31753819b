/*
 * Holds one day's service time as Gson maps it from JSON; either field may be null.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorBusinessTimingDTO(
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("service_time")
    val serviceTime: String? = null
)
