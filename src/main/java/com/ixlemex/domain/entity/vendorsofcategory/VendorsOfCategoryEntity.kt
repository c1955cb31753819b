/*
 * Holds one vendor listing entry and derives display flags and ٪-prefixed percent and rating
 * strings from its nullable numeric fields. Each derived value is lazy, computed once on first
 * read from val fields, and treats null and zero alike as absent.
 */
package com.ixlemex.domain.entity.vendorsofcategory

import com.ixlemex.domain.entity.crp.base.CRPListingBaseEntity
import com.ixlemex.domain.entity.crp.base.CRPListingBaseType
import java.io.Serializable
import kotlin.math.roundToInt

data class VendorsOfCategoryEntity(
    val vendorId: Long,
    val name: String? = null,
    val district: String? = null,
    var city: String? = null,
    val area: String? = null,
    val saleCount: Int? = null,
    val maxDiscountPercentage: Float? = null,
    val rate: Double? = null,
    val rateCount: Int? = null,
    val offlineReviewCount: Int? = null,
    val offlineMaxDiscountPercentage: Float? = null,
    val offlineMaxCashbackPercent: Float? = null,
    val url: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val image: String?,
    var metaData: VendorsOfCategoryMetaEntity? = null
) : CRPListingBaseEntity(CRPListingBaseType.Vendor), Serializable {
    val hasDealDiscount: Boolean by lazy {
        // True if either the online or the offline discount is non-zero.
        if (maxDiscountPercentage != null && maxDiscountPercentage != 0.0f)
            true
        else
            offlineMaxDiscountPercentage != null && offlineMaxDiscountPercentage != 0.0f
    }

    val hasOfflineCashback: Boolean by lazy {
        // True when the offline cashback or the offline discount is non-zero; the online discount
        // plays no part.
        if (offlineMaxCashbackPercent != null && offlineMaxCashbackPercent != 0.0f)
            true
        else
            offlineMaxDiscountPercentage != null && offlineMaxDiscountPercentage != 0.0f
    }

    // Cashback takes precedence over the offline discount, which takes precedence over the online discount
    val maxPercent: String by lazy {
        // Each tier formats differently: cashback keeps its float text (5.0 gives "٪5.0"), the
        // offline discount is truncated (12.9 gives "٪12") and the online discount rounds half up
        // (12.5 gives "٪13"); if all are zero or null the result is "-".
        if (offlineMaxCashbackPercent != null && offlineMaxCashbackPercent != 0.0f)
            "٪${offlineMaxCashbackPercent}"
        else if (offlineMaxDiscountPercentage != null && offlineMaxDiscountPercentage != 0.0f)
            "٪${offlineMaxDiscountPercentage.toInt()}"
        else if (maxDiscountPercentage != null && maxDiscountPercentage != 0.0f)
            "٪${maxDiscountPercentage.roundToInt()}"
        else
            "-"
    }

    val cashbackText: String by lazy {
        // Gives an empty string, not "-", when there is no cashback.
        if (offlineMaxCashbackPercent != null && offlineMaxCashbackPercent != 0.0f) "٪${offlineMaxCashbackPercent}" else ""
    }

    val discountText: String by lazy {
        // Same order and formatting as maxPercent, with the cashback tier left out.
        if (offlineMaxDiscountPercentage != null && offlineMaxDiscountPercentage != 0.0f)
            "٪${offlineMaxDiscountPercentage.toInt()}"
        else if (maxDiscountPercentage != null && maxDiscountPercentage != 0.0f)
            "٪${maxDiscountPercentage.roundToInt()}"
        else
            "-"
    }

    val hasDistrict: Boolean by lazy {
        !district.isNullOrEmpty()
    }

    val hasRate: Boolean by lazy {
        rate != null && rate > 0
    }

    val hasSalesCount: Boolean by lazy {
        saleCount != null && saleCount > 0
    }

    fun getRateText(): String {
        // Formats to one decimal with the default locale, then swaps the dot for a slash: 4.36
        // gives "4.4" and then "4/4"; a null or non-positive rate gives "-".
        return rate?.takeIf { it > 0 }?.let { String.format("%.1f", it).replace(".", "/") } ?: "-"
    }
}
