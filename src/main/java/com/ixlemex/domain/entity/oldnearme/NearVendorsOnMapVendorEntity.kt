/*
 * Holds one vendor's map data in nullable fields and derives a Persian-numbered distance label
 * from distance, the only mutable field, so the label follows later updates.
 */
package com.ixlemex.domain.entity.oldnearme

import java.io.Serializable
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Distance is read as kilometres: 2.37 becomes 23.7, rounds to 24, then 2.4 with the kilometre
 * text; 0.4567 becomes 456.7, rounds to 457 metres; null distance gives null.
 */
data class NearVendorsOnMapVendorEntity(
    val vendorId: Long? = null,
    val name: String? = null,
    val activeProductsCount: Int? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val district: String? = null,
    val hasOfflineCashback: Boolean? = null,
    val offlineCashbackDiscount: Float? = null,
    val offlineMaxDiscountPercent: Float? = null,
    var distance: Double? = null,
    val image: String? = null,
):Serializable {
    // Kilometres with one decimal from 1 km up, whole metres below.
    val roundedDistance: String?
        get() =
            if (distance == null) null else if (distance!!.toFloat() >= 1f) "${
                (distance!! * 10.0.pow(1)).roundToInt() / 10.0.pow(1)
            } کیلومتر فاصله ".toPersianNumber() else (distance!! * 1000).roundToInt().toString().toPersianNumber() + " متر فاصله "
}
