/*
 * Request body for a core review: a message, a rate sent as a string, and a list of reasons that
 * defaults to empty.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class SubmitCoreReviewRequestModel(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("rate")
    var rate: String? = null,

    @SerializedName("reasons")
    var reasons: List<SubmitCoreReviewReasonRequestModel>? = emptyList()
)
