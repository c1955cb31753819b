/*
 * Describes a basket's cart summary parsed from JSON: the grand total, line items, total entries
 * and deal savings, all nullable because any key may be missing.
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

data class BasketCartInfoResDTO(
    @SerializedName("grandTotal")
    val grandTotal: Float?,
    @SerializedName("items")
    val items: List<BasketItemResDTO>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("totalDealSaving")
    val totalDealSaving: Int?,
    @SerializedName("totalItemsCount")
    val totalItemsCount: String?,
    @SerializedName("totalPriceRegular")
    val totalPriceRegular: Int?,
    @SerializedName("totals")
    val totals: List<BasketTotalResDTO>?,
)
