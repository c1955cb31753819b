/*
 * Holds one review's attributes as Gson decodes them from snake_case JSON keys into camelCase
 * properties, with the usefulness counts and the vendor's reply nested as their own DTOs.
 */
package com.ixlemex.data.remote.dto.response.review

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor, and any key
 * absent from the JSON leaves its property null rather than failing.
 */
data class ReviewAttributesResDTO(
    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("customer_name")
    val customerName: String? = null,

    @SerializedName("feel")
    val feel: Int? = null,

    @SerializedName("hash_key")
    val hashKey: String? = null,

    @SerializedName("is_buyer")
    val isBuyer: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("product_id")
    val productId: Long? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("rate")
    val rate: Int? = null,

    @SerializedName("usefulness")
    val usefulness: ReviewUsefulnessResDTO? = null,

    @SerializedName("user_useful")
    val userUseful: String? = null,

    @SerializedName("vendor_response")
    val vendorResponse: ReviewVendorResponseResDTO? = null,

    @SerializedName("vendor_status")
    val vendorStatus: Int? = null,

    @SerializedName("vendor_status_translate")
    val vendorStatusTranslate: String? = null
)
