package com.ixlemex.ixlemex.data.model.chain_store

import com.microsoft.clarity.ud.b
import com.ixlemex.ixlemex.data.model.City

/**
 * Every field is nullable and defaults to null, so a missing value stays null rather than zero.
 */
data class ChainstoreVendorCashback(
    @b("chainstore_cashback")
    val chainstoreCashback: Float? = null,
    @b("vendor_count")
    val vendorCount : Int? = null,
    @b("city_count")
    val cityCount : Int? = null,
    @b("cities")
    val cities : MutableList<City>? = null,
    @b("chainstore_discount")
    val chainstore_discount: Float? = null
)
