/*
 * A vendor rating kept as a string, plus an integer count of ratings.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorRateResDTO(
    @field:SerializedName("rate")
    val rate: String?,
    @field:SerializedName("rate_count")
    val rateCount: Int?
)
