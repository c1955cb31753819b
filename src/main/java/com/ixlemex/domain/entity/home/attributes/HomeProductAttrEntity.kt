/*
 * Carries one product item for a home section, deriving display strings and a low-stock flag from
 * its fields on every read.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class HomeProductAttrEntity(
    val name: String,
    val shortTitle: String,
    val productId: Long,
    val urlKey: String? = null,
    val priceRegular: Long,
    val priceDeal: Long,
    val dealSaving: Int,
    val dealDiscount: Int,
    val vendorRate: Double? = null,
    val image: String? = null,
    val dealQtySold: Int,
    val vendors: HomeCoreVendorEntity?,
    val maxSellableQuantity: Int = 0,
) : GeneralHomeAttributeEntity() {
    // One decimal place, shown with "/" as the decimal separator; "-" when there is no positive rate
    val rateText: String get() = if ((vendorRate ?: 0.0) > 0) String.format("%.1f", vendorRate).replace(".", "/") else "-"
    val discountPercentText get() = "٪$dealDiscount"
    val dealQtySoldText get() = "$dealQtySold خرید"
    /**
     * Counts maxSellableQuantity plus sold as the full stock: 10 left and 50 sold gives 60 * 0.8 =
     * 48 < 50, so true; a zero maximum always gives false.
     */
    val isLessThan20PercentLeft get() = maxSellableQuantity != 0 && (maxSellableQuantity + dealQtySold) * 0.8 < dealQtySold
}
