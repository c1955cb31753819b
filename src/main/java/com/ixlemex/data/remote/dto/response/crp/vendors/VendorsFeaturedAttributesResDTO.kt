/*
 * Holds one vendor's attributes as Gson parses them from a JSON object, with each key bound to its
 * backing field through SerializedName.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields reflectively and leaves absent keys null.
 * Latitude, longitude and rate arrive as strings that callers must parse, prices are Long, and the
 * percentages mix Double and Int.
 */
data class VendorsFeaturedAttributesResDTO(
    @field:SerializedName("badge") val badge: String?,
    @field:SerializedName("city") val city: String?,
    @field:SerializedName("district") val district: String?,
    @field:SerializedName("has_offline_cashback") val hasOfflineCashback: Boolean?,
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("latitude") val latitude: String?,
    @field:SerializedName("longitude") val longitude: String?,
    @field:SerializedName("max_discount_percentage") val maxDiscountPercentage: Double?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("offline_max_cashback_percent") val offlineMaxCashbackPercent: Double?,
    @field:SerializedName("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Int?,
    @field:SerializedName("offline_review_count") val offlineReviewCount: Int?,
    @field:SerializedName("price") val price: Long?,
    @field:SerializedName("rate") val rate: String?,
    @field:SerializedName("retail_price") val retailPrice: Long?,
    @field:SerializedName("sale_count") val saleCount: Int?,
    @field:SerializedName("vendor_id") val vendorId: Long?,
)
