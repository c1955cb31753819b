/*
 * Holds a vendor's reply to a review, with optional timestamp and logo.
 */
package com.ixlemex.domain.entity.review

import java.util.Date

data class ReviewResponseEntity(
    val responseId: Long,
    val content: String,
    val createdAt: Date? = null,
    val vendorLogo: String? = null,
    val vendorName: String
)
