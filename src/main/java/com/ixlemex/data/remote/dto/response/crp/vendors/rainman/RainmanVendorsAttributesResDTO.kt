/*
 * Holds one vendor's attribute object as parsed by Gson, which matches each JSON key named in
 * @SerializedName to its camelCase property; this object is reached through the attributes field
 * of RainmanVendorsDataResDTO.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or sent as null leaves that property null,
 * and callers must check it before use.
 */
data class RainmanVendorsAttributesResDTO(

    @SerializedName("base_url")
    val baseUrl: String?,

    @SerializedName("cashback_percentage")
    val cashbackPercentage: Double?,

    @SerializedName("cover")
    val cover: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("local_name")
    val localName: String?,

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("max_cashback_percentage")
    val maxCashbackPercentage: Double?,

    @SerializedName("max_coupon_percentage")
    val maxCouponPercentage: Double?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("reviews_count")
    val reviewsCount: Int?,

    @SerializedName("reviews_rate")
    val reviewsRate: Double?,

    @SerializedName("short_description")
    val shortDescription: String?,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("total_cashback")
    val totalCashback: Long?
)
