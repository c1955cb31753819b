package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so callers must handle null for each one. This id is an Int, while the
 * wrapping RainmanVendorsDataResDTO has a separate String id.
 */
data class RainmanVendorsAttributesResDTO(

    @b("base_url")
    val baseUrl: String?,

    @b("cashback_percentage")
    val cashbackPercentage: Double?,

    @b("cover")
    val cover: String?,

    @b("description")
    val description: String?,

    @b("id")
    val id: Int?,

    @b("local_name")
    val localName: String?,

    @b("logo")
    val logo: String?,

    @b("max_cashback_percentage")
    val maxCashbackPercentage: Double?,

    @b("max_coupon_percentage")
    val maxCouponPercentage: Double?,

    @b("name")
    val name: String?,

    @b("reviews_count")
    val reviewsCount: Int?,

    @b("reviews_rate")
    val reviewsRate: Double?,

    @b("short_description")
    val shortDescription: String?,

    @b("slug")
    val slug: String?,

    @b("total_cashback")
    val totalCashback: Long?
)
