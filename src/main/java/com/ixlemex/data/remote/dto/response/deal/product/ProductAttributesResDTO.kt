/*
 * Holds the attributes block of a product response, with one property per JSON key, for Gson to
 * fill by reflection. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves its property null instead of failing the parse. Nested objects and lists are
 * decoded into the sibling response types of this package. The Date properties depend on the date
 * handling of whichever Gson instance is used, and the two Any properties take whatever shape the
 * JSON value has. Callers must null-check each value, and type-check the Any ones, before use.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can create the object with those null defaults before setting each annotated field. Gson
 * writes to these val fields directly, so a key sent as JSON null also ends up null here. The
 * serialized names, not the Kotlin names, must match the server keys: renaming a property is
 * harmless, but changing an annotation string quietly drops that key. The prices, counts and day
 * values are typed Int, so a JSON number with a fractional part, such as 1.5, makes the whole
 * parse throw instead of being truncated.
 */
data class ProductAttributesResDTO(
    @SerializedName("accessible_on") val accessibleOn: Int? = null,
    @SerializedName("associated_deals") val associatedDeals: List<ProductAssociatedDealResDTO>? = null,
    @SerializedName("can_use_now") val canUseNow: Int? = null,
    @SerializedName("categories") val categories: List<ProductCategoryResDTO>? = null,
    @SerializedName("category_ids") val categoryIds: List<Int>? = null,
    @SerializedName("city_ids") val cityIds: List<Int>? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("corona_observance") val coronaObservance: String? = null,
    @SerializedName("coupon_end_day") val couponEndDay: Int? = null,
    @SerializedName("coupon_start_day") val couponStartDay: Int? = null,
    @SerializedName("deal_date_from") val dealDateFrom: Date? = null,
    @SerializedName("deal_date_to") val dealDateTo: Date? = null,
    @SerializedName("deal_discount") val dealDiscount: Int? = null,
    @SerializedName("deal_fine_print") val dealFinePrint: String? = null,
    @SerializedName("deal_highlights") val dealHighlights: String? = null,
    @SerializedName("deal_qty_max") val dealQtyMax: Int? = null,
    @SerializedName("deal_qty_sold") val dealQtySold: Int? = null,
    @SerializedName("deal_saving") val dealSaving: Int? = null,
    @SerializedName("deal_type") val dealType: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("discount_coupon_badge_content") val discountCouponBadgeContent: String? = null,
    @SerializedName("discount_percentage_override") val discountPercentageOverride: Int? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("external_media_content") val externalMediaContent: String? = null,
    @SerializedName("external_media_label") val externalMediaLabel: String? = null,
    @SerializedName("external_media_url") val externalMediaUrl: String? = null,
    @SerializedName("extra_attributes") val extraAttributes: List<ProductExtraAttributesResDTO>? = null,
    @SerializedName("extra_product_desc") val extraProductDesc: Any? = null,
    @SerializedName("features") val features: List<ProductFeatureResDTO>? = null,
    @SerializedName("has_index_meta") val hasIndexMeta: Boolean? = null,
    @SerializedName("has_online_chat") val hasOnlineChat: Boolean? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("is_available") val isAvailable: Boolean? = null,
    @SerializedName("is_booking_offline") val isBookingOffline: Boolean? = null,
    @SerializedName("is_reserved_offline") val isReservedOffline: Boolean? = null,
    @SerializedName("is_reserweb_handled") val isReserwebHandled: Boolean? = null,
    @SerializedName("leaf_category") val leafCategory: ProductLeafCategoryResDTO? = null,
    @SerializedName("meta_description") val metaDescription: String? = null,
    @SerializedName("meta_keyword") val metaKeyword: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("needs_print") val needsPrint: Int? = null,
    @SerializedName("partner_url") val partnerUrl: String? = null,
    @SerializedName("price_deal") val priceDeal: Int? = null,
    @SerializedName("price_regular") val priceRegular: Int? = null,
    @SerializedName("product_dislike") val productDislike: Int? = null,
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("product_like") val productLike: Int? = null,
    @SerializedName("product_rate_reasons") val productRateReasons: List<ProductRateReasonResDTO>? = null,
    @SerializedName("product_view") val productView: Int? = null,
    @SerializedName("questions_count") val questionsCount: Int? = null,
    @SerializedName("reserweb_service_id") val reserwebServiceId: Any? = null,
    @SerializedName("short_title") val shortTitle: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("url_key") val urlKey: String? = null,
    @SerializedName("vendor_rate") val vendorRate: Double? = null,
    @SerializedName("vendor_rate_count") val vendorRateCount: Int? = null,
    @SerializedName("vendors") val vendors: ProductVendorsResDTO? = null,
    @SerializedName("voucher_date_from") val voucherDateFrom: Date? = null,
    @SerializedName("voucher_date_to") val voucherDateTo: Date? = null
)
