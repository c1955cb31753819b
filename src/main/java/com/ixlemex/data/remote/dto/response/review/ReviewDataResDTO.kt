package com.ixlemex.data.remote.dto.response.review

import com.google.gson.annotations.SerializedName

/**
 * One review of a vendor (ReviewItemEntity): its attributes, the replies under it, who wrote it and
 * whether the current user liked it.
 */
data class ReviewDataResDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("attributes") val attributes: ReviewAttributesResDTO? = null,
    @SerializedName("replies") val replies: List<ReviewDataResDTO>? = null,
    @SerializedName("owner_id") val ownerId: Long? = null,
    @SerializedName("is_liked") val isLiked: Boolean? = null
)
