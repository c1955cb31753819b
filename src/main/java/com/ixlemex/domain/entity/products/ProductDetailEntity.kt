/*
 * Carries every known detail of one product. Scalar fields from productId through voucherDateTo
 * hold deal, pricing, media, flag and counter values. The trailing properties attach category,
 * attribute, rate-reason and associated-deal entities. Only productId and those five
 * related-entity properties have no default, so every caller must pass them; all other fields fall
 * back to null.
 */
package com.ixlemex.domain.entity.products

import com.ixlemex.domain.entity.vendor.VendorEntity
import java.util.Date

/**
 * equals, hashCode, toString and copy are generated from every constructor property, including the
 * var ones. Reassigning vendor or a related list after the object is stored in a HashSet or used
 * as a map key changes its hash. copy is shallow, so the copy shares the same lists and Date
 * instances.
 */
data class ProductDetailEntity(
    // Main entity fields
    val productId: Long,
    val accessibleOn: Int? = null,
    val canUseNow: Int? = null,
    val categoryIds: List<Int>? = null,
    val cityIds: List<Int>? = null,
    val code: String? = null,
    val coronaObservance: String? = null,
    val couponEndDay: Int? = null,
    val couponStartDay: Int? = null,
    val dealDateFrom: Date? = null,
    val dealDateTo: Date? = null,
    val dealDiscount: Int? = null,
    val dealFinePrint: String? = null,
    val dealHighlights: String? = null,
    val dealQtyMax: Int? = null,
    val dealQtySold: Int? = null,
    val dealSaving: Int? = null,
    val dealType: String? = null,
    val description: String? = null,
    val discountCouponBadgeContent: Int? = null,
    val discountPercentageOverride: Int? = null,
    val distance: Double? = null,
    val externalMediaContent: String? = null,
    val externalMediaLabel: String? = null,
    val externalMediaUrl: String? = null,
    val hasIndexMeta: Boolean? = null,
    val hasOnlineChat: Boolean? = null,
    val image: String? = null,
    val images: List<String>? = null,
    val isAvailable: Boolean? = null,
    val isBookingOffline: Boolean? = null,
    val isReservedOffline: Boolean? = null,
    val isReserwebHandled: Boolean? = null,
    val metaDescription: String? = null,
    val metaKeyword: String? = null,
    val name: String? = null,
    val needsPrint: Int? = null,
    val partnerUrl: String? = null,
    val priceDeal: Int? = null,
    val priceRegular: Int? = null,
    val productDislike: Int? = null,
    val productLike: Int? = null,
    val productView: Int? = null,
    val questionsCount: Int? = null,
    val shortTitle: String? = null,
    val type: String? = null,
    val url: String? = null,
    val urlKey: String? = null,
    val vendorRate: Double? = null,
    val vendorRateCount: Int? = null,
    var vendor: VendorEntity? = null,
    val voucherDateFrom: Date? = null,
    val voucherDateTo: Date? = null,

    // Related entities
    var leafCategory: ProductLeafCategoryEntity?,
    var extraAttributes: List<ProductExtraAttributesEntity>,
    var productRateReasons: List<ProductRateReasonEntity>,
    var categories: List<ProductCategoryEntity>,
    var associatedDeals: List<ProductAssociatedDealEntity>
)
