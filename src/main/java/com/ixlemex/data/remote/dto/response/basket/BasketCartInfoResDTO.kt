package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so callers must handle any one being absent; totalItemsCount is typed
 * String.
 */
data class BasketCartInfoResDTO(
    @b("grandTotal")
    val grandTotal: Float?,
    @b("items")
    val items: List<BasketItemResDTO>?,
    @b("message")
    val message: String?,
    @b("totalDealSaving")
    val totalDealSaving: Int?,
    @b("totalItemsCount")
    val totalItemsCount: String?,
    @b("totalPriceRegular")
    val totalPriceRegular: Int?,
    @b("totals")
    val totals: List<BasketTotalResDTO>?,
)
