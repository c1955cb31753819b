/*
 * Serializable vendor product record whose computed properties format prices for display and
 * multiply unit prices by the mutable basket count. Prices longer than three characters get US
 * digit grouping with each comma swapped for the Arabic comma, and totals are computed in Long.
 */
package com.ixlemex.domain.entity.vendor.product

import java.io.Serializable
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

data class VendorProductEntity(
    val vendorProductId: Long,
    val productId: Long,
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
    val vendorName: String? = null,
    val vendorDistrict: String? = null,
    val isOfflineCashback: Boolean = false,
    val categoryIds: String? = null
) : Serializable {
    /**
     * The percent sign is placed before the number, so a discount of 25 gives "%25".
     */
    val dealDiscountPercent: String
        get() = "%$dealDiscount"

    val formattedDealPriceString: String
        get() {
            val priceStr = priceDeal.toString()
            // Example: a deal price of 1250000 becomes "1،250،000 تومان", while 999 skips the
            // formatter and gives "999 تومان".
            return if (priceStr.length > 3) {
                NumberFormat.getNumberInstance(Locale.US).format(priceDeal).replace(",", "،") + " تومان"
            } else {
                "$priceStr تومان"
            }
        }

    val formattedRegularPriceString: String
        get() {
            val priceStr = priceRegular.toString()
            return if (priceStr.length > 3) {
                // Same formatting as the deal price but with no currency suffix, so 15000 gives
                // "15،000".
                NumberFormat.getNumberInstance(Locale.US).format(priceRegular).replace(",", "،")
            } else {
                priceStr
            }
        }

    // "-" when no date is set, otherwise an empty string
    val persianDealDateFrom: String
        get() = if (dealDateFrom == null) "-" else ""

    // "-" when no date is set, otherwise an empty string
    val persianDealDateTo: String
        get() = if (dealDateTo == null) "-" else ""

    /**
     * Widening before multiplying avoids Int overflow, since 3,000,000 × 1,000 = 3,000,000,000
     * exceeds Int's maximum but fits in a Long.
     */
    val totalDealPrice: Long
        get() = priceDeal.toLong() * basketCount

    val totalRegularPrice: Long
        get() = priceRegular.toLong() * basketCount
}
