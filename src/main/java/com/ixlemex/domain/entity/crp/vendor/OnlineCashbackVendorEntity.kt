/*
 * Describes one online cashback vendor and derives display strings for its cashback and coupon
 * percentages, each computed lazily on first access.
 */
package com.ixlemex.domain.entity.crp.vendor

import java.io.Serializable

data class OnlineCashbackVendorEntity(
    val id: Long,
    val name: String,
    val localName: String,
    val imageURL: String?,
    val maxCashbackPercentage: Double?,
    val maxCouponPercentage: Double?,
    val shortDescription: String,
    val slug: String?
) : Serializable {
    val maxCashbackPercentageFormatted: String by lazy {
        // For 12.7, toInt truncates to give "٪12"; for null or 0.0, the result is an empty string.
        if (hasCashback)
            "٪${maxCashbackPercentage!!.toInt()}"
        else ""
    }

    val maxCouponPercentageFormatted: String by lazy {
        if (hasCouponDiscount)
            "٪${maxCouponPercentage!!.toInt()}"
        else ""
    }

    /**
     * A value of 0.0 counts as no discount, just like null.
     */
    val hasCouponDiscount: Boolean by lazy { maxCouponPercentage != null && maxCouponPercentage != 0.0 }

    val hasCashback: Boolean by lazy { maxCashbackPercentage != null && maxCashbackPercentage != 0.0 }
}
