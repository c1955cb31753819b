package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * reasons defaults to an empty list; message and rate default to null.
 */
data class SubmitCoreReviewRequestModel(

    @b("message")
    var message: String? = null,

    @b("rate")
    var rate: String? = null,

    @b("reasons")
    var reasons: List<SubmitCoreReviewReasonRequestModel>? = emptyList()
)
