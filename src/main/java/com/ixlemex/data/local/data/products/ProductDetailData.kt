/*
 * Room entity storing one product's detail record as a single row keyed by productId. Nearly every
 * column is nullable, so a row can be saved when the source omits fields, and readers must handle
 * null on each. The List and Date columns can only be stored if the Room database registers type
 * converters for those types. The extra attribute, leaf category and rate reason entities refer
 * back to a row here only by parentProductId, since no foreign key is declared.
 */
package com.ixlemex.data.local.data.products

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductDetailData(
    @PrimaryKey
    val productId: Long,
    val accessibleOn: Int?,
    val canUseNow: Int?,
    val categoryIds: List<Int>?,
    val cityIds: List<Int>?,
    val code: String?,
    val coronaObservance: String?,
    val couponEndDay: Int?,
    val couponStartDay: Int?,
    val dealDateFrom: java.util.Date?,
    val dealDateTo: java.util.Date?,
    val dealDiscount: Int?,
    val dealFinePrint: String?,
    val dealHighlights: String?,
    val dealQtyMax: Int?,
    val dealQtySold: Int?,
    val dealSaving: Int?,
    val dealType: String?,
    val description: String?,
    val discountCouponBadgeContent: Int?,
    val discountPercentageOverride: Int?,
    val distance: Double?,
    val externalMediaContent: String?,
    val externalMediaLabel: String?,
    val externalMediaUrl: String?,
    val hasIndexMeta: Boolean?,
    val hasOnlineChat: Boolean?,
    val image: String?,
    val images: List<String>?,
    val isAvailable: Boolean?,
    val isBookingOffline: Boolean?,
    val isReservedOffline: Boolean?,
    val isReserwebHandled: Boolean?,
    val metaDescription: String?,
    val metaKeyword: String?,
    val name: String?,
    val needsPrint: Int?,
    val partnerUrl: String?,
    val priceDeal: Int?,
    val priceRegular: Int?,
    val productDislike: Int?,
    val productLike: Int?,
    val productView: Int?,
    val questionsCount: Int?,
    val shortTitle: String?,
    val type: String?,
    val url: String?,
    val urlKey: String?,
    val vendorRate: Double?,
    val vendorRateCount: Int?,
    val vendorsId: Long?,
    val voucherDateFrom: java.util.Date?,
    val voucherDateTo: java.util.Date?
)
