/*
 * Room entity for one deal attached to a product, holding its prices, quantities, dates and
 * images, and linked to its parent through parentProductId.
 */
package com.ixlemex.data.local.data.products

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Dates are kept as raw strings, and prices, savings and counts as nullable Ints, so readers must
 * handle null for any field other than the two ids.
 */
@Entity(
    tableName = "ProductAssociatedDealData"
)
/**
 * Keyed by productId, so a parent product may hold several deal rows. The images list needs a
 * Room type converter.
 */
data class ProductAssociatedDealData(
    @PrimaryKey
    var productId: Long,
    var code: String?,
    var couponEndDay: Int?,
    var couponStartDay: Int?,
    var createdAt: String?,
    var dealDateFrom: String?,
    var dealDateTo: String?,
    var dealDiscount: Int?,
    var dealHighlights: String?,
    var dealQtyMax: Int?,
    var dealQtySold: Int?,
    var dealSaving: Int?,
    var dealType: String?,
    var discountCouponBadgeContent: String?,
    var extraProductDesc: String?,
    var image: String?,
    var images: List<String>?,
    var isAvailable: Boolean?,
    var isMultiple: Boolean?,
    var name: String?,
    var partnerUrl: String?,
    var priceDeal: Int?,
    var priceRegular: Int?,
    var productDislikes: Int?,
    var productLikes: Int?,
    var type: String?,
    var url: String?,
    var parentProductId: Long
)
