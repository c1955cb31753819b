package com.ixlemex.data.remote.dto.response.home

import com.microsoft.clarity.ud.b

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor for this class;
 * a new property without a default removes it. Every property is nullable and defaults to null, so
 * any key absent from a payload stays null, and callers must null-check each field they read. One
 * type carries address, deal, cashback, coupon, button and location fields together, so most of
 * them are null for any one item. Being a data class, equality and hashCode cover all these
 * properties, including the nested vendor, vendors and extra objects.
 */
data class HomeAttributesResDTO(
    @b("address") val address: String? = null,
    @b("vendor_id") val vendorId: Long? = null,
    @b("area") val area: String? = null,
    @b("alt_text") val altText: String? = null,
    @b("city") val city: String? = null,
    @b("background_color") val backgroundColor: String? = null,
    @b("cashback_percentage") val cashbackPercentage: Double? = null,
    @b("category_type") val categoryType: Int? = null,
    @b("deal_discount") val dealDiscount: Int? = null,
    @b("deal_qty_sold") val dealQtySold: Int? = null,
    @b("deal_saving") val dealSaving: Int? = null,
    @b("description") val description: String? = null,
    @b("en_name") val enName: String? = null,
    @b("id") val id: Long? = null,
    @b("image") val image: String? = null,
    @b("image_url") val imageUrl: String? = null,
    @b("is_offline_cashback") val isOfflineCashback: Int? = null,
    @b("local_name") val localName: String? = null,
    @b("logo") val logo: String? = null,
    @b("logo_url") val logoUrl: String? = null,
    @b("max_cashback_percentage", alternate = ["max_cashback_percent"])
    val maxCashbackPercentage: Double? = null,
    @b("max_coupon_percentage") val maxCouponPercentage: Double? = null,
    @b("mobile_image_url") val mobileImageUrl: String? = null,
    @b("name") val name: String? = null,
    @b("price_deal") val priceDeal: Long? = null,
    @b("price_regular") val priceRegular: Long? = null,
    @b("product_id") val productId: Long? = null,
    @b("search_text") val searchText: String? = null,
    @b("short_title") val shortTitle: String? = null,
    @b("side_icon") val sideIcon: String? = null,
    @b("slug") val slug: String? = null,
    @b("target_link") val targetLink: String? = null,
    @b("target_url") val targetUrl: String? = null,
    @b("title") val title: String? = null,
    @b("url_key") val urlKey: String? = null,
    @b("vendor_rate") val vendorRate: Double? = null,
    @b("vendors") val vendors: HomeVendorsResDTO? = null,
    @b("vendor") val vendor: HomeCashbackVendorResDTO? = null,
    @b("button_title") val buttonTitle: String? = null,
    @b("button_url") val buttonURL: String? = null,
    @b("offer_type") val offerType: String? = null,
    @b("percentage") val percentage: Double? = null,
    @b("amount") val amount: Int? = null,
    @b("coupon_type") val couponType: String? = null,
    @b("redirect_url") val redirectUrl: String? = null,
    @b("type") val type: String? = null,
    @b("desc") val desc: String? = null,
    @b("button_text") val buttonText: String? = null,
    @b("action") val action: String? = null,
    @b("close_button") val closeButton: String? = null,
    @b("district") val district: String? = null,
    @b("extra") val extra: HomeVendorExtraResDTO? = null,
    @b("latitude") val latitude: Double? = null,
    @b("longitude") val longitude: Double? = null,
    @b("vendor_rate_count") val vendorRateCount: Int? = null,
    @b("distance") val distance: Int? = null,
    @b("departure_count") val departureCount: Int? = null,
    @b("max_sellable_quantity") val maxSellableQuantity: Int? = null
)
