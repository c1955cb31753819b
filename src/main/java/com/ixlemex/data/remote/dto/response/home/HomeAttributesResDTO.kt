/*
 * Maps one JSON attributes object into a flat, immutable Kotlin value with Gson, pairing each
 * snake_case key with a camelCase property through @SerializedName. Every property is nullable and
 * defaults to null, so Kotlin also emits a no-argument constructor that Gson can call, and any key
 * absent from the payload stays null rather than failing the parse. The nested vendors, vendor and
 * extra keys are parsed by their own DTO types. No logic runs here, and callers must null-check
 * each property before use.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName

/**
 * The class holds the union of many fields, so a given payload usually fills only a subset of
 * them. Similar-looking pairs such as image and image_url, logo and logo_url, or target_link and
 * target_url are distinct keys, and neither fills in for the other when missing.
 * max_cashback_percent is accepted as an alternate spelling for maxCashbackPercentage; if a
 * payload carries both spellings, Gson keeps whichever one it reads last. Numeric flags such as
 * is_offline_cashback arrive as Int, not Boolean.
 */
data class HomeAttributesResDTO(
    @SerializedName("address") val address: String? = null,
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("alt_text") val altText: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("cashback_percentage") val cashbackPercentage: Double? = null,
    @SerializedName("category_type") val categoryType: Int? = null,
    @SerializedName("deal_discount") val dealDiscount: Int? = null,
    @SerializedName("deal_qty_sold") val dealQtySold: Int? = null,
    @SerializedName("deal_saving") val dealSaving: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("en_name") val enName: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("is_offline_cashback") val isOfflineCashback: Int? = null,
    @SerializedName("local_name") val localName: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("max_cashback_percentage", alternate = ["max_cashback_percent"])
    val maxCashbackPercentage: Double? = null,
    @SerializedName("max_coupon_percentage") val maxCouponPercentage: Double? = null,
    @SerializedName("mobile_image_url") val mobileImageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("price_deal") val priceDeal: Long? = null,
    @SerializedName("price_regular") val priceRegular: Long? = null,
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("search_text") val searchText: String? = null,
    @SerializedName("short_title") val shortTitle: String? = null,
    @SerializedName("side_icon") val sideIcon: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("target_link") val targetLink: String? = null,
    @SerializedName("target_url") val targetUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url_key") val urlKey: String? = null,
    @SerializedName("vendor_rate") val vendorRate: Double? = null,
    @SerializedName("vendors") val vendors: HomeVendorsResDTO? = null,
    @SerializedName("vendor") val vendor: HomeCashbackVendorResDTO? = null,
    @SerializedName("button_title") val buttonTitle: String? = null,
    @SerializedName("button_url") val buttonURL: String? = null,
    @SerializedName("offer_type") val offerType: String? = null,
    @SerializedName("percentage") val percentage: Double? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("coupon_type") val couponType: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("close_button") val closeButton: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("extra") val extra: HomeVendorExtraResDTO? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("vendor_rate_count") val vendorRateCount: Int? = null,
    @SerializedName("distance") val distance: Int? = null,
    @SerializedName("departure_count") val departureCount: Int? = null,
    @SerializedName("max_sellable_quantity") val maxSellableQuantity: Int? = null
)
