/*
 * Carries a review's like and dislike counts; each stays null when its JSON key is missing.
 */
package com.ixlemex.data.remote.dto.response.review

import com.google.gson.annotations.SerializedName

data class ReviewUsefulnessResDTO(
    @SerializedName("dislike")
    val dislike: Int? = null,

    @SerializedName("like")
    val like: Int? = null
)
