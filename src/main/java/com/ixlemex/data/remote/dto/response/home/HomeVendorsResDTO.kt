package com.ixlemex.data.remote.dto.response.home

import com.microsoft.clarity.ud.b

/**
 * vendorRate alone is non-null, defaulting to 0f; vendorRateCount and vendorId are var, so
 * reassignable.
 */
data class HomeVendorsResDTO(
    @b("district")
    val district: String? = null,
    @b("name")
    val name: String? = null,
    @b("city")
    val city: String? = null,
    @b("extra")
    val extra: HomeVendorExtraResDTO? = null,
    @b("image")
    val image: String? = null,
    @b("vendor_rate")
    val vendorRate: Float = 0f,
    @b("vendor_rate_count")
    var vendorRateCount: Int? = null,
    @b("vendor_id")
    var vendorId: Long? = null
)
