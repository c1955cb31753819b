/*
 * Fills a VendorCardView from either of two list entities. Each method writes the view's fields
 * directly, and a null entity sets every field that method writes to null or 0.
 */
package com.microsoft.clarity.tv

import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity
import com.ixlemex.domain.entity.search.vendor.VendorSearchEntity
import com.ixlemex.ixlemex.ui.widget.vendor.VendorCardView

/**
 * Binding adapters that fill a vendor card from a list entry: a() a near-me vendor, b() a search result.
 */
object VendorCardBindingAdapters {
    @JvmStatic
    fun a(view: VendorCardView, entity: NearVendorsAttributesEntity?) {
        view.name = entity?.name
        // Only a positive rate is shown, with one decimal in the default locale: 4.25 gives "4.3",
        // and 0 gives null.
        view.rate = entity?.vendorRate?.takeIf { it > 0 }?.let { String.format("%.1f", it) }
        view.rateCount = entity?.vendorRateCount ?: 0
        view.district = entity?.district
        // Shows the entity's roundedDistance, but only when a raw distance exists.
        view.distance = entity?.distance?.let { entity.roundedDistance }
        // Set only when hasDealDiscount is true; the maximum percentage is shown as a whole
        // number.
        view.discountPercent = entity?.takeIf { it.hasDealDiscount }?.maxDiscountPercentage?.toInt()?.toString()
        view.hasOfflineCashback = entity?.hasOfflineCashback
        // Set only when hasOfflineCashback is true; null or false leaves no percent.
        view.cashbackPercent = entity?.takeIf { it.hasOfflineCashback == true }?.maxPercent
        // Counts the active product list, or 0 when it is missing.
        view.activeProductCount = entity?.activeProducts?.size ?: 0
        view.image = entity?.image
    }

    @JvmStatic
    fun b(view: VendorCardView, entity: VendorSearchEntity?) {
        view.name = entity?.name
        // Same rule as a: only positive rates are shown, with one decimal.
        view.rate = entity?.rate?.takeIf { it > 0 }?.let { String.format("%.1f", it) }
        view.rateCount = entity?.rateCount ?: 0
        view.district = entity?.area
        // Unlike a, this formats the raw distance itself to one decimal.
        view.distance = entity?.distance?.let { String.format("%.1f", it) }
        view.hasOfflineCashback = entity?.hasOfflineCashback
        view.activeProductCount = entity?.activeProductsCount ?: 0
        view.image = entity?.logo
    }
}
