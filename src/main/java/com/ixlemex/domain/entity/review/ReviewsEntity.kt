package com.ixlemex.domain.entity.review

import com.microsoft.clarity.ty.o

/**
 * totalReviewCount is stored separately and need not equal the reviewsList size.
 */
data class ReviewsEntity(
    val reviewsList: List<ReviewItemEntity>? = o.i(),
    val totalReviewCount: Int = 0,
) {
}
