/*
 * Holds one search result's attributes as Gson reads them from JSON. Each property is bound to a
 * snake_case key through @SerializedName, and the nested categories array is read into a list of
 * OncbSearchCategoryResDTO. Because every value is nullable and defaults to null, a key that is
 * missing from the response leaves its property null instead of failing, so callers must
 * null-check each property they read.
 */
package com.ixlemex.data.remote.dto.response.search.oncb

/**
 * Kotlin emits a no-argument constructor when every constructor parameter has a default, so Gson
 * can build this class with every property starting at null and then set only the keys it finds.
 * Gson matches key names exactly, including letter case. For example, timeToPlacePurchases is
 * filled only from "time_to_Place_purchases", and "time_to_place_purchases" would leave it null.
 * The integer properties use Gson's integer reading, which rejects a JSON number with a fraction.
 * totalCashback is a Long, so it takes larger whole numbers than the Int properties. Being a data
 * class, copies and equality compare all listed properties.
 */
data class OncbSearchAttributesResDTO(

    @com.google.gson.annotations.SerializedName("absolute_position") val absolutePosition: Int? = null,

    @com.google.gson.annotations.SerializedName("base_url") val baseUrl: String? = null,

    @com.google.gson.annotations.SerializedName("buying_secrets") val buyingSecrets: String? = null,

    @com.google.gson.annotations.SerializedName("cashback_ceiling") val cashbackCeiling: Int? = null,

    @com.google.gson.annotations.SerializedName("cashback_offer_id") val cashbackOfferId: String? = null,

    @com.google.gson.annotations.SerializedName("cashback_percentage") val cashbackPercentage: Double? = null,

    @com.google.gson.annotations.SerializedName("categories") val categories: List<OncbSearchCategoryResDTO>? = null,

    @com.google.gson.annotations.SerializedName("cover") val cover: String? = null,

    @com.google.gson.annotations.SerializedName("currency_format") val currencyFormat: String? = null,

    @com.google.gson.annotations.SerializedName("description") val description: String? = null,

    @com.google.gson.annotations.SerializedName("dont") val dont: String? = null,

    @com.google.gson.annotations.SerializedName("dos") val dos: String? = null,

    @com.google.gson.annotations.SerializedName("grade") val grade: String? = null,

    @com.google.gson.annotations.SerializedName("id") val id: Int? = null,

    @com.google.gson.annotations.SerializedName("instant_cashback") val instantCashback: Boolean? = null,

    @com.google.gson.annotations.SerializedName("instant_cashback_from_date") val instantCashbackFromDate: String? = null,

    @com.google.gson.annotations.SerializedName("instant_cashback_status") val instantCashbackStatus: String? = null,

    @com.google.gson.annotations.SerializedName("instant_cashback_to_date") val instantCashbackToDate: String? = null,

    @com.google.gson.annotations.SerializedName("is_active") val isActive: Boolean? = null,

    @com.google.gson.annotations.SerializedName("is_selected") val isSelected: Boolean? = null,

    @com.google.gson.annotations.SerializedName("is_strategic") val isStrategic: Boolean? = null,

    @com.google.gson.annotations.SerializedName("local_name") val localName: String? = null,

    @com.google.gson.annotations.SerializedName("logo") val logo: String? = null,

    @com.google.gson.annotations.SerializedName("max_cashback_percentage") val maxCashbackPercentage: Double? = null,

    @com.google.gson.annotations.SerializedName("max_coupon_percentage") val maxCouponPercentage: Double? = null,

    @com.google.gson.annotations.SerializedName("max_processing_period") val maxProcessingPeriod: Int? = null,

    @com.google.gson.annotations.SerializedName("meta_description") val metaDescription: String? = null,

    @com.google.gson.annotations.SerializedName("meta_title") val metaTitle: String? = null,

    @com.google.gson.annotations.SerializedName("name") val name: String? = null,

    @com.google.gson.annotations.SerializedName("purchases_count") val purchasesCount: Int? = null,

    @com.google.gson.annotations.SerializedName("realtime_purchases_count") val realtimePurchasesCount: Int? = null,

    @com.google.gson.annotations.SerializedName("reviews_count") val reviewsCount: Int? = null,

    @com.google.gson.annotations.SerializedName("reviews_rate") val reviewsRate: Double? = null,

    @com.google.gson.annotations.SerializedName("rules") val rules: String? = null,

    @com.google.gson.annotations.SerializedName("short_description") val shortDescription: String? = null,

    @com.google.gson.annotations.SerializedName("slug") val slug: String? = null,

    @com.google.gson.annotations.SerializedName("time_to_pay_purchases") val timeToPayPurchases: Int? = null,

    @com.google.gson.annotations.SerializedName("time_to_Place_purchases") val timeToPlacePurchases: Int? = null,

    @com.google.gson.annotations.SerializedName("time_to_review_purchases") val timeToReviewPurchases: Int? = null,

    @com.google.gson.annotations.SerializedName("total_cashback") val totalCashback: Long? = null
)
