/*
 * Holds one review record as Gson reads it from JSON. Each property is bound to a snake_case key
 * and is nullable, so a missing or null key gives null instead of an error.
 */
package com.ixlemex.data.remote.dto.response.review.offcb

import com.google.gson.annotations.SerializedName

data class OffcbReviewResDTO(
    @SerializedName("comment") val comment: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("is_buyer") val isBuyer: Boolean?,
    @SerializedName("is_read") val isRead: Boolean?,
    @SerializedName("order_id") val orderId: Int?,
    @SerializedName("review_date") val reviewDate: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("user_first_name") val userFirstName: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("user_last_name") val userLastName: String?
)
