/*
 * Holds chainstore cashback and discount figures with the cities they cover. Gson fills these
 * nullable fields from the JSON.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName

/**
 * The city list and both counts come from separate keys, so nothing here keeps cityCount equal to
 * the size of cities.
 */
data class HomeChainstoreVendorCashbackResDTO(
    @field:SerializedName("chainstore_cashback")
    val chainstoreCashback: Double? = null,
    @field:SerializedName("chainstore_discount")
    val chainstoreDiscount: Double? = null,
    @field:SerializedName("cities")
    val cities: List<HomeCityResDTO>? = null,
    @field:SerializedName("city_count")
    val cityCount: Int? = null,
    @field:SerializedName("vendor_count")
    val vendorCount: Int? = null
)
