package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Both fields default to null; value is an integer, not text.
 */
data class ReviewItem(
    @b("title")
    val title: String? = null,
    @b("value")
    val value: Int? = null
)
