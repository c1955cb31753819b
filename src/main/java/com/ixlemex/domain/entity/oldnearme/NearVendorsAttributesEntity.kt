/*
 * Holds one nearby vendor's location and discount fields and derives display strings from them.
 * roundedDistance reformats the mutable distance on every read, while maxPercent picks a discount
 * once and caches it.
 */
package com.ixlemex.domain.entity.oldnearme

import java.io.Serializable
import kotlin.math.pow
import kotlin.math.roundToInt

data class NearVendorsAttributesEntity(
    val vendorId: Long? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val district: String? = null,
    val hasOfflineCashback: Boolean? = null,
    val maxDiscountPercentage: Float? = null,
    val offlineCashbackDiscount: Float? = null,
    val offlineMaxDiscountPercent: Float? = null,
    var vendorRate: Double? = null,
    var vendorRateCount: Int? = null,
    var distance: Double? = null,
    val image: String? = null,
    val activeProducts: List<ActiveProductsAttributesEntity>?
) : Serializable {
    val roundedDistance: String
        get() {
            return distance?.let {
                // Under 1, the distance is scaled by 1000 and rounded (0.4567 gives 457);
                // otherwise it is kept to one decimal (2.345 → 23.45 → 23 → 2.3). A null distance
                // yields an empty string.
                if (it.toFloat() < 1) {
                    "${
                        distance?.let { (it * 1000).roundToInt().toString().toEnFaNumerals() }
                    } متر فاصله "
                } else {
                    "${
                        (distance!! * 10.0.pow(1)).roundToInt() / 10.0.pow(1)
                    } کیلومتر فاصله ".toEnFaNumerals()
                }
            } ?: ""
        }

    val maxPercent: String by lazy {
        // Fields are checked in priority order, and null or zero is skipped: cashback is printed
        // as the raw Float (10f gives 10.0), offline max is truncated and max discount is rounded.
        // If none apply, the result is "-".
        when {
            offlineCashbackDiscount != null && offlineCashbackDiscount != 0f -> "٪${offlineCashbackDiscount}"
            offlineMaxDiscountPercent != null && offlineMaxDiscountPercent != 0f -> "٪${offlineMaxDiscountPercent?.toInt()}"
            maxDiscountPercentage != null && maxDiscountPercentage != 0f -> "٪${maxDiscountPercentage.roundToInt()}"
            else -> {
                "-"
            }
        }
    }

    /**
     * Reads only maxDiscountPercentage, so this can be false while maxPercent shows a cashback
     * value.
     */
    val hasDealDiscount: Boolean get() = maxDiscountPercentage != null && maxDiscountPercentage != 0f
}
