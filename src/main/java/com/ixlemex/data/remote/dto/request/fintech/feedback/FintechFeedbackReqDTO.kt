/*
 * Gson-mapped request body with a nullable comment string and a nullable Short rate.
 */
package com.ixlemex.data.remote.dto.request.fintech.feedback

import com.google.gson.annotations.SerializedName

/**
 * Neither field has a default, so callers pass both explicitly.
 */
data class FintechFeedbackReqDTO(
    @SerializedName("comment")
    val comment: String?,

    @SerializedName("rate")
    val rate: Short?
)
