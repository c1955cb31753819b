/*
 * Carries cashback and discount Doubles, a city list and city and vendor counts, parsed from
 * snake_case JSON keys.
 */
package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.google.gson.annotations.SerializedName

data class FintechChainStoresChainstoreVendorCashbackResDTO(
    @SerializedName("chainstore_cashback") val chainstoreCashback: Double? = null,
    @SerializedName("chainstore_discount") val chainstoreDiscount: Double? = null,
    @SerializedName("cities") val cities: List<FintechChainStoresCityResDTO>? = null,
    @SerializedName("city_count") val cityCount: Int? = null,
    @SerializedName("vendor_count") val vendorCount: Int? = null
)
