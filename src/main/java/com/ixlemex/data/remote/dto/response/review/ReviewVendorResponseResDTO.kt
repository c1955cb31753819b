/*
 * Holds a vendor's reply to a review, decoded by Gson from snake_case keys: its text, timestamp,
 * identifier and the vendor's name and logo, each null when absent.
 */
package com.ixlemex.data.remote.dto.response.review

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ReviewVendorResponseResDTO(
    @SerializedName("content")
    val content: String? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("response_id")
    val responseId: Long? = null,

    @SerializedName("vendor_logo")
    val vendorLogo: String? = null,

    @SerializedName("vendor_name")
    val vendorName: String? = null
)
