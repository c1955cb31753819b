package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.microsoft.clarity.ud.b

/**
 * A null cashback or discount is distinct from zero; cities may be null or empty.
 */
data class FintechChainStoresChainstoreVendorCashbackResDTO(
    @b("chainstore_cashback") val chainstoreCashback: Double? = null,
    @b("chainstore_discount") val chainstoreDiscount: Double? = null,
    @b("cities") val cities: List<FintechChainStoresCityResDTO>? = null,
    @b("city_count") val cityCount: Int? = null,
    @b("vendor_count") val vendorCount: Int? = null
)
