/*
 * Pairs a vendor product with its basket limits and derives the image to show, whether the deal
 * has expired and whether it is sold out.
 */
package com.ixlemex.domain.entity.basket

import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import java.io.Serializable
import java.util.Date

data class BasketProductEntity(
    val product: VendorProductEntity,
    val maxQty: Int? = 0,
    val dealQtyMax: Int? = 0,
    val dealQtyMin: Int? = 0,
    val requestIdToServer: Int? = null,
    val isResultReceived: Boolean = false,
    var requestTime: Date? = null,
    val imageIds: List<String>? = null
): Serializable{
    fun getBasketImageId(): String? {
        // Falls back to the first imageIds entry when the product image is null or empty, and
        // gives null if that list is also missing or empty.
        return if (product.image.isNullOrEmpty()) imageIds?.firstOrNull() else product.image
    }

    val isExpired: Boolean
        get() {
            // Checked against the current time on every read. A missing end date means the deal is
            // not expired.
            val current = Date()
            return product.dealDateTo?.before(current) == true
        }

    val isOverSold: Boolean
        get() {
            // Parsed as (sold ?: -1) >= (max ?: 0). For example, sold 5 with max 5 is oversold,
            // while unknown sales are never oversold.
            return product.dealQtySold ?: -1 >= dealQtyMax ?: 0
        }

}
