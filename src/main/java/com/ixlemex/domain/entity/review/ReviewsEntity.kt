/*
 * Pairs a nullable review list, defaulting to empty, with a total count defaulting to zero.
 */
package com.ixlemex.domain.entity.review

data class ReviewsEntity(
    val reviewsList: List<ReviewItemEntity>? = emptyList(),
    val totalReviewCount: Int = 0,
) {
}
