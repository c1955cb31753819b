package com.ixlemex.data.remote.dto.response.search.oncb

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * arguments, even none. Callers must treat null as "absent" for each field rather than assume
 * zero, false or an empty list. As a data class, equals, hashCode and copy cover all forty
 * properties, including the categories list, so two instances are equal only when every field
 * matches. totalCashback is the only Long; the other counts are Int and top out at Int.MAX_VALUE.
 * Each annotation's string is written out separately from its property name, so renaming a
 * property leaves that string unchanged.
 */
data class OncbSearchAttributesResDTO(

    @com.microsoft.clarity.ud.b("absolute_position") val absolutePosition: Int? = null,

    @com.microsoft.clarity.ud.b("base_url") val baseUrl: String? = null,

    @com.microsoft.clarity.ud.b("buying_secrets") val buyingSecrets: String? = null,

    @com.microsoft.clarity.ud.b("cashback_ceiling") val cashbackCeiling: Int? = null,

    @com.microsoft.clarity.ud.b("cashback_offer_id") val cashbackOfferId: String? = null,

    @com.microsoft.clarity.ud.b("cashback_percentage") val cashbackPercentage: Double? = null,

    @com.microsoft.clarity.ud.b("categories") val categories: List<OncbSearchCategoryResDTO>? = null,

    @com.microsoft.clarity.ud.b("cover") val cover: String? = null,

    @com.microsoft.clarity.ud.b("currency_format") val currencyFormat: String? = null,

    @com.microsoft.clarity.ud.b("description") val description: String? = null,

    @com.microsoft.clarity.ud.b("dont") val dont: String? = null,

    @com.microsoft.clarity.ud.b("dos") val dos: String? = null,

    @com.microsoft.clarity.ud.b("grade") val grade: String? = null,

    @com.microsoft.clarity.ud.b("id") val id: Int? = null,

    @com.microsoft.clarity.ud.b("instant_cashback") val instantCashback: Boolean? = null,

    @com.microsoft.clarity.ud.b("instant_cashback_from_date") val instantCashbackFromDate: String? = null,

    @com.microsoft.clarity.ud.b("instant_cashback_status") val instantCashbackStatus: String? = null,

    @com.microsoft.clarity.ud.b("instant_cashback_to_date") val instantCashbackToDate: String? = null,

    @com.microsoft.clarity.ud.b("is_active") val isActive: Boolean? = null,

    @com.microsoft.clarity.ud.b("is_selected") val isSelected: Boolean? = null,

    @com.microsoft.clarity.ud.b("is_strategic") val isStrategic: Boolean? = null,

    @com.microsoft.clarity.ud.b("local_name") val localName: String? = null,

    @com.microsoft.clarity.ud.b("logo") val logo: String? = null,

    @com.microsoft.clarity.ud.b("max_cashback_percentage") val maxCashbackPercentage: Double? = null,

    @com.microsoft.clarity.ud.b("max_coupon_percentage") val maxCouponPercentage: Double? = null,

    @com.microsoft.clarity.ud.b("max_processing_period") val maxProcessingPeriod: Int? = null,

    @com.microsoft.clarity.ud.b("meta_description") val metaDescription: String? = null,

    @com.microsoft.clarity.ud.b("meta_title") val metaTitle: String? = null,

    @com.microsoft.clarity.ud.b("name") val name: String? = null,

    @com.microsoft.clarity.ud.b("purchases_count") val purchasesCount: Int? = null,

    @com.microsoft.clarity.ud.b("realtime_purchases_count") val realtimePurchasesCount: Int? = null,

    @com.microsoft.clarity.ud.b("reviews_count") val reviewsCount: Int? = null,

    @com.microsoft.clarity.ud.b("reviews_rate") val reviewsRate: Double? = null,

    @com.microsoft.clarity.ud.b("rules") val rules: String? = null,

    @com.microsoft.clarity.ud.b("short_description") val shortDescription: String? = null,

    @com.microsoft.clarity.ud.b("slug") val slug: String? = null,

    @com.microsoft.clarity.ud.b("time_to_pay_purchases") val timeToPayPurchases: Int? = null,

    @com.microsoft.clarity.ud.b("time_to_Place_purchases") val timeToPlacePurchases: Int? = null,

    @com.microsoft.clarity.ud.b("time_to_review_purchases") val timeToReviewPurchases: Int? = null,

    @com.microsoft.clarity.ud.b("total_cashback") val totalCashback: Long? = null
)
