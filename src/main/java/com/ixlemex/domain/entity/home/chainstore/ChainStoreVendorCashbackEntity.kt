/*
 * Domain model for a chain store's instant discount or cashback rate, with helpers that turn it
 * into a label and a rounded-up percentage string for display.
 */
package com.ixlemex.domain.entity.home.chainstore

import kotlin.math.ceil

data class ChainStoreVendorCashbackEntity(
    val chainStoreCashback: Double? = null,
    val chainStoreDiscount: Double? = null,
    val cities: List<HomeCityEntity>? = emptyList(),
    val cityCount: Int = 0,
    val vendorCount: Int = 0
) {
    /**
     * Uses the same nonzero-discount test as getPercentage, so the label matches the number; when
     * both values are null or zero it still returns the cashback label.
     */
    fun getPercentageText() =
        if (chainStoreDiscount != null && chainStoreDiscount != 0.0) "تخفیف در لحظه" else "بازگشت وجه"

    // Instant discount takes precedence over cashback; a zero value counts as absent
    fun getPercentage(): String {
        val percent = when {
            // ceil rounds up before truncating to Int, so a discount of 12.3 shows as "٪ 13" and
            // 0.4 as "٪ 1".
            chainStoreDiscount != null && chainStoreDiscount != 0.0 -> ceil(chainStoreDiscount).toInt()
            chainStoreCashback != null && chainStoreCashback != 0.0 -> ceil(chainStoreCashback).toInt()
            else -> 0
        }
        return "٪ $percent"
    }
}
