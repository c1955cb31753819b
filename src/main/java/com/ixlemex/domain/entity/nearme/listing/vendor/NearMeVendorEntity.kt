/*
 * Holds one vendor as a serializable NearMe listing item and turns its discount, cashback and
 * rating numbers into display text.
 */
package com.ixlemex.domain.entity.nearme.listing.vendor

import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity

/**
 * Entity for vendors shown in NearMe
 */
data class NearMeVendorEntity(
    val vendorId: Long,
    val badge: String?,
    val city: String?,
    val district: String?,
    val hasOfflineCashback: Boolean,
    val image: String?,
    val latitude: Double?,
    val longitude: Double?,
    val maxDiscountPercentage: Double?,
    val name: String,
    val offlineMaxCashbackPercent: Double?,
    val offlineMaxDiscountPercentage: Double?,
    val offlineReviewCount: Int?,
    val price: Long,
    val rate: Double?,
    val rateCount: Int?,
    val retailPrice: Long,
    val distance: Int?,

    val activeProducts: List<NearMeVendorProductEntity>?

) : NearMeListingBaseEntity() {


    /**
     * Uses the offline discount when the vendor has offline cashback, otherwise the online one; a
     * null chosen field gives 0.0.
     */
    fun getDealDiscount(): Double {
        return if (hasOfflineCashback) {
            offlineMaxDiscountPercentage ?: 0.0
        } else {
            maxDiscountPercentage ?: 0.0
        }
    }


    fun getDiscountPercentText(): String {
        // toInt truncates, so 12.9 shows as ٪12.
        val discount = getDealDiscount().toInt()
        return "٪$discount"
    }

    fun getCashbackPercentText(): String {
        // Tries cashback, then offline discount, each only when above zero, and shows "-" when
        // neither qualifies.
        return if (offlineMaxCashbackPercent != null && offlineMaxCashbackPercent > 0) {
            "٪${offlineMaxCashbackPercent.toInt()}"
        } else if (offlineMaxDiscountPercentage != null && offlineMaxDiscountPercentage > 0) {
            "٪${offlineMaxDiscountPercentage.toInt()}"
        } else {
            "-"
        }
    }


    fun getRateText(): String {
        return if (rate != null && rate > 0) {
            // Rounds to one decimal in the default locale and swaps '.' for '/', so 4.56 shows as
            // 4/6.
            String.format("%.1f", rate).replace(".", "/")
        } else {
            "-"
        }
    }


    /**
     * Checks only the online maxDiscountPercentage, unlike getDealDiscount, which may use the
     * offline value.
     */
    val hasDealDiscount: Boolean
        get() = maxDiscountPercentage != null && maxDiscountPercentage != 0.0
}
