/*
 * Models one review with its vote counts, vendor status and nested replies of the same type; only
 * like and isLiked can be reassigned.
 */
package com.ixlemex.domain.entity.review

import java.util.Date

data class ReviewItemEntity(
    val id: Long,
    val createdAt: Date? = null,
    val customerName: String? = null,
    val isBuyer: Boolean,
    val message: String,
    val rate: Float? = 0f,
    val dislike: Int? = 0,
    var like: Int? = 0,
    val vendorStatus: Int? = null,
    val vendorStatusTranslate: String? = null,
    val productId: Long? = null,
    val replies: List<ReviewItemEntity>? = null,
    val ownerId: Long?,
    var isLiked: Boolean
) {

    /**
     * Passes the possibly null createdAt to TimeAgoFormatter.a and returns its string unchanged.
     */
    fun getDurationFromCreatedAt(): String = com.microsoft.clarity.dl.TimeAgoFormatter.a(createdAt)
}
