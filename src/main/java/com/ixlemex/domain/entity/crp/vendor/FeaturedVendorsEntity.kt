/*
 * Holds a featured vendor's details and builds the texts shown for its deal: discount, sold count
 * and rating.
 */
package com.ixlemex.domain.entity.crp.vendor

import java.io.Serializable

data class FeaturedVendorsEntity(
    val vendorId: Long,
    val badge: String?,
    val city: String?,
    val district: String,
    val hasOfflineCashback: Boolean,
    val image: String?,
    val latitude: Double?,
    val longitude: Double?,
    val maxDiscountPercentage: Double?,
    val name: String,
    val offlineMaxCashbackPercent: Double?,
    val offlineMaxDiscountPercentage: Double?,
    private val offlineReviewCount: Int?,
    val price: Long,
    private val vendorRate: Double?,
    val retailPrice: Long,
    val saleCount: Int?,
): Serializable{

    fun getDealDiscount(): Double {
        // Offline-cashback vendors use the offline maximum and others the general one; a null
        // choice gives 0.0 without trying the other field.
        val discount = if (hasOfflineCashback) offlineMaxDiscountPercentage else maxDiscountPercentage
        return discount ?: 0.0
    }

    fun getDealQtySoldText() = "${saleCount ?: 0} \u062e\u0631\u06cc\u062f"

    /**
     * toInt truncates, so 12.9 shows as 12.
     */
    fun getDiscountPercentText() = "\u066a${getDealDiscount().toInt()}"

    // The decimal point is shown as "/"
    fun getRateText() = vendorRate?.takeIf { it > 0 }?.let { "%.1f".format(it).replace(".", "/") } ?: "-"

}
