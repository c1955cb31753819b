/*
 * Holds the cashback and discount figures and the city and vendor counts that Gson reads from the
 * chainstore_vendor_cashback object.
 */
package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.google.gson.annotations.SerializedName

data class ChainStoresChainstoreVendorCashbackReqDTO(
    @SerializedName("chainstore_cashback")
    val chainstoreCashback: Double?,
    @SerializedName("chainstore_discount")
    val chainstoreDiscount: Double?,
    @SerializedName("cities")
    val cities: List<ChainStoresCityReqDTO?>?,
    @SerializedName("city_count")
    val cityCount: Int?,
    @SerializedName("vendor_count")
    val vendorCount: Int?
)
