/*
 * Maps one vendor entry from the home JSON through Gson, nesting its extra block.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an absent vendor_rate gives 0f rather than null, while the
 * other fields stay null.
 */
data class HomeVendorsResDTO(
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("extra")
    val extra: HomeVendorExtraResDTO? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("vendor_rate")
    val vendorRate: Float = 0f,
    @SerializedName("vendor_rate_count")
    var vendorRateCount: Int? = null,
    @SerializedName("vendor_id")
    var vendorId: Long? = null
)
