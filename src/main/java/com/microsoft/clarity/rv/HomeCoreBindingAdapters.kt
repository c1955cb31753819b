package com.microsoft.clarity.rv

import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity
import com.ixlemex.ixlemex.ui.widget.NeoHomeVendorCardView

/**
 * Binding adapter of the home's core items: a() shows a deal's vendor card.
 */
object HomeCoreBindingAdapters {
    /** Fills the card from [data], the deal and its vendor; null leaves the card as it is. */
    @JvmStatic
    fun a(view: NeoHomeVendorCardView, data: HomeProductAttrEntity?) {
        data ?: return
        val vendor = data.vendors
        view.name = vendor?.name ?: data.name
        view.district = vendor?.district
        view.image = vendor?.image ?: data.image
        view.rate = vendor?.rateText ?: data.rateText
        view.rateCount = vendor?.vendorRateCount ?: 0
        view.saleCount = data.dealQtySold
        view.discountPercent = data.dealDiscount.takeIf { it > 0 }?.toString()
    }
}
