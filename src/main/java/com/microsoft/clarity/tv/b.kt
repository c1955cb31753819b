package com.microsoft.clarity.tv

import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity
import com.ixlemex.ixlemex.ui.widget.vendor.VendorCardView

/**
 * Binding adapters that fill a vendor card from a list entry: a() a near-me vendor.
 */
object b {
    @JvmStatic
    fun a(view: VendorCardView, entity: NearVendorsAttributesEntity?) {
        view.name = entity?.name
        view.rate = entity?.vendorRate?.takeIf { it > 0 }?.let { String.format("%.1f", it) }
        view.rateCount = entity?.vendorRateCount ?: 0
        view.district = entity?.district
        view.distance = entity?.distance?.let { entity.roundedDistance }
        view.discountPercent = entity?.takeIf { it.hasDealDiscount }?.maxDiscountPercentage?.toInt()?.toString()
        view.hasOfflineCashback = entity?.hasOfflineCashback
        view.cashbackPercent = entity?.takeIf { it.hasOfflineCashback == true }?.maxPercent
        view.activeProductCount = entity?.activeProducts?.size ?: 0
        view.image = entity?.image
    }
}
