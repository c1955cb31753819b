/*
 * Holds a chain store's cashback and discount figures, its vendor and city counts and its city
 * list, read from snake_case keys; every field is nullable and defaults to null.
 */
package com.ixlemex.ixlemex.data.model.chain_store

import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.City

data class ChainstoreVendorCashback(
    @SerializedName("chainstore_cashback")
    val chainstoreCashback: Float? = null,
    @SerializedName("vendor_count")
    val vendorCount : Int? = null,
    @SerializedName("city_count")
    val cityCount : Int? = null,
    @SerializedName("cities")
    val cities : MutableList<City>? = null,
    @SerializedName("chainstore_discount")
    val chainstore_discount: Float? = null
)
