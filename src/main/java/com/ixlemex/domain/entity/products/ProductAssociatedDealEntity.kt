/*
 * Carries deal data for one product, where only productId is required and every other field
 * defaults to null, so partially filled records can still be built.
 */
package com.ixlemex.domain.entity.products

/**
 * As a data class, equality, hashCode and copy span all listed properties; numeric fields such as
 * priceDeal and dealQtySold are nullable Ints with no range checks.
 */
data class ProductAssociatedDealEntity(
    val productId: Long,
    val code: String? = null,

    val couponEndDay: Int? = null,
    val couponStartDay: Int? = null,
    val createdAt: String? = null,
    val dealDateFrom: String? = null,
    val dealDateTo: String? = null,
    val dealDiscount: Int? = null,
    val dealHighlights: String? = null,
    val dealQtyMax: Int? = null,
    val dealQtySold: Int? = null,
    val dealSaving: Int? = null,
    val dealType: String? = null,
    val discountCouponBadgeContent: String? = null,
    val extraProductDesc: String? = null,
    val image: String? = null,
    val images: List<String>? = null,

    val isAvailable: Boolean? = null,
    val isMultiple: Boolean? = null,
    val name: String? = null,
    val partnerUrl: String? = null,
    val priceDeal: Int? = null,
    val priceRegular: Int? = null,
    val productDislikes: Int? = null,
    val productLikes: Int? = null,
    val type: String? = null,
    val url: String? = null
)
