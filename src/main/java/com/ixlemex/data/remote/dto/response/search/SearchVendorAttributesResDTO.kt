/*
 * Holds one vendor's attributes as they arrive in a search response, with Gson mapping each
 * snake_case JSON key onto a Kotlin property through its SerializedName. Every property is
 * nullable, so a key that is missing or null in the payload becomes null rather than failing
 * parsing. Note that latitude, longitude and rate arrive as strings, so callers must parse them
 * before any numeric use.
 */
package com.ixlemex.data.remote.dto.response.search

import com.google.gson.annotations.SerializedName

/**
 * The last four parameters default to null only for construction from Kotlin code. Gson finds no
 * no-argument constructor here and fills fields directly, so keys absent from JSON stay null.
 */
data class SearchVendorAttributesResDTO(
    @SerializedName("address")
    val address: String?,

    @SerializedName("area")
    val area: String?,

    @SerializedName("category")
    val category: List<SearchCategoryResDTO>?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("district")
    val district: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("latitude")
    val latitude: String?,

    @SerializedName("longitude")
    val longitude: String?,

    @SerializedName("max_discount_percentage")
    val maxDiscountPercentage: Float?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("offline_rate")
    val offlineRate: Float?,

    @SerializedName("offline_review_count")
    val offlineReviewCount: Int?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("price")
    val price: Float?,

    @SerializedName("rate")
    val rate: String?,

    @SerializedName("rate_count")
    val rateCount: Int?,

    @SerializedName("retail_price")
    val retailPrice: Float?,

    @SerializedName("sale_count")
    val saleCount: Int?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("vendor_id")
    val vendorId: Long?,

    @SerializedName("active_products_count")
    val activeProductsCount: Int? = null,

    @SerializedName("has_offline_cashback")
    val hasOfflineCashback: Boolean? = null,

    @SerializedName("offline_max_discount_percentage")
    val offlineMaxDiscountPercentage: Float? = null,

    @SerializedName("offline_max_cashback_percent")
    val offlineMaxCashbackPercent: Float? = null
)
