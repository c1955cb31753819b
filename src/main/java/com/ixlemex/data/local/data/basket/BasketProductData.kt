/*
 * Room entity holding a product line in the basket, with price, deal and vendor details, plus
 * mutable fields tracking the basket count and the state of a request to the server.
 */
package com.ixlemex.data.local.data.basket

import androidx.room.Entity

import java.util.Date

/**
 * The key pairs productId with requestIdToServer, so one product can have several rows, one per
 * request id, and a conflicting insert matches only a row with the same pair.
 */
@Entity(primaryKeys = ["productId", "requestIdToServer"])
data class BasketProductData(
    val productId: Long,
    var requestIdToServer: Int,
    val vendorProductId: Long,
    val name: String,
    val shortTitle: String,
    val canUseNow: Boolean?,
    val dealDateFrom: Date?,
    val dealDateTo: Date?,
    val dealDiscount: Int,
    val dealFinePrint: String?,
    val dealQtySold: Int?,
    val description: String?,
    val image: String?,
    val parentIds: List<Int>?,
    val priceDeal: Int,
    val priceRegular: Int,
    val urlKey: String?,
    var basketCount: Int = 0,
    var initialBasketCount: Int = 0,
    val maxQty: Int? = 0,
    val dealQtyMax: Int? = 0,
    val dealQtyMin: Int? = 0,
    var isResultReceived: Boolean = false,
    var requestTime: Date? = null,
    var isRequestSuccessful: Boolean? = null,
    val imageIds: List<String>? = null,
    val vendorName: String? = null,
    val vendorDistrict: String? = null,
    val isOfflineCashback: Boolean = false,
    val categoryIds: String? = null
)
