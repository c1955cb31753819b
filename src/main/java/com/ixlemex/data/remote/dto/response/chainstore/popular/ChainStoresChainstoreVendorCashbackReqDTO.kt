package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.microsoft.clarity.ud.b

/**
 * The cities list may be null, and so may any entry within it.
 */
data class ChainStoresChainstoreVendorCashbackReqDTO(
    @b("chainstore_cashback")
    val chainstoreCashback: Double?,
    @b("chainstore_discount")
    val chainstoreDiscount: Double?,
    @b("cities")
    val cities: List<ChainStoresCityReqDTO?>?,
    @b("city_count")
    val cityCount: Int?,
    @b("vendor_count")
    val vendorCount: Int?
)
