package com.ixlemex.data.remote.dto.response.review

import com.google.gson.annotations.SerializedName

/**
 * Paging data of a review list: the total count (ReviewsEntity.totalReviewCount).
 */
data class ReviewMetaResDTO(
    @SerializedName("total") val total: Int? = null
)
