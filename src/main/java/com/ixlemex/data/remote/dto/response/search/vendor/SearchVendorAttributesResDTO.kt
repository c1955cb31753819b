package com.ixlemex.data.remote.dto.response.search.vendor

import com.microsoft.clarity.ud.b

/**
 * All fields are nullable, so callers must handle null for each. Latitude, longitude and rate are
 * strings, unlike the other numeric fields, and need parsing before use. Only the last four fields
 * default to null and can be omitted when constructing.
 */
data class SearchVendorAttributesResDTO(
    @b("address") val address: String?,
    @b("area") val area: String?,
    @b("category") val category: List<SearchCategoryResDTO>?,
    @b("city") val city: String?,
    @b("created_at") val createdAt: String?,
    @b("district") val district: String?,
    @b("image") val image: String?,
    @b("latitude") val latitude: String?,
    @b("longitude") val longitude: String?,
    @b("max_discount_percentage") val maxDiscountPercentage: Float?,
    @b("name") val name: String?,
    @b("offline_rate") val offlineRate: Float?,
    @b("offline_review_count") val offlineReviewCount: Int?,
    @b("phone") val phone: String?,
    @b("price") val price: Float?,
    @b("rate") val rate: String?,
    @b("rate_count") val rateCount: Int?,
    @b("retail_price") val retailPrice: Float?,
    @b("sale_count") val saleCount: Int?,
    @b("url") val url: String?,
    @b("vendor_id") val vendorId: Long?,
    @b("active_products_count") val activeProductsCount: Int?=null,
    @b("has_offline_cashback") val hasOfflineCashback: Boolean? = null,
    @b("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Float? = null,
    @b("offline_max_cashback_percent") val offlineMaxCashbackPercent: Float? = null,
)
