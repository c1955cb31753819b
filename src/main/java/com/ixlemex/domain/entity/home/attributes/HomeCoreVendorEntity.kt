/*
 * Holds a vendor's location, image, extra data and rating as a home attribute, and turns the
 * rating into display text through rateText.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity
import com.ixlemex.domain.entity.vendor.VendorExtraEntity

data class HomeCoreVendorEntity(
    val name: String? = null,
    val city: String? = null,
    val extra: VendorExtraEntity?,
    val district: String? = null,
    val image: String? = null,
    val vendorRate: Float = 0f,
    val vendorRateCount: Int? = null,
    val vendorId: Long? = null,
) :GeneralHomeAttributeEntity() {
    val rateText: String
        get() = when {
            // The rating gets one decimal in the default locale, and any dot becomes a slash, so
            // 3.7 shows as "3/7"; zero or negative rates show "-".
            vendorRate > 0f -> String.format("%.1f", vendorRate).replace(".","/")
            else -> "-"
        }
}
