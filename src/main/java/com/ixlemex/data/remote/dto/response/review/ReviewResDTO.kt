package com.ixlemex.data.remote.dto.response.review

import com.microsoft.clarity.ud.b

/**
 * Fields are nullable despite non-null defaults, so callers still need null checks.
 */
data class ReviewResDTO(
    @b("data")
    val apiData: List<ReviewDataResDTO>? = emptyList(),

    @b("meta")
    val meta: ReviewMetaResDTO? = ReviewMetaResDTO()
)
