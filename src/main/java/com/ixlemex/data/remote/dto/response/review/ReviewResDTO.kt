/*
 * Maps a review response body: the "data" array of review records and the "meta" object.
 */
package com.ixlemex.data.remote.dto.response.review

import com.google.gson.annotations.SerializedName

data class ReviewResDTO(
    @SerializedName("data")
    val apiData: List<ReviewDataResDTO>? = emptyList(),

    @SerializedName("meta")
    val meta: ReviewMetaResDTO? = ReviewMetaResDTO()
)
