package com.ixlemex.data.remote.dto.response.home

import com.microsoft.clarity.ud.b

/**
 * Nothing ties cityCount to the size of cities; either may be null independently.
 */
data class HomeChainstoreVendorCashbackResDTO(
    @field:b("chainstore_cashback")
    val chainstoreCashback: Double? = null,
    @field:b("chainstore_discount")
    val chainstoreDiscount: Double? = null,
    @field:b("cities")
    val cities: List<HomeCityResDTO>? = null,
    @field:b("city_count")
    val cityCount: Int? = null,
    @field:b("vendor_count")
    val vendorCount: Int? = null
)
