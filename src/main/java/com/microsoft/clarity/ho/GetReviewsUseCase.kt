/*
 * Loads a vendor's reviews from the comment service as a cold Flow. Each collection emits Loading
 * and then one of two things: SuccessEmpty when the call reports no error and carries no review
 * data, or otherwise the result toAppResult builds, with each review DTO and its replies mapped to
 * entities. The top-reviews call is the paging call fixed at offset 0. Nothing is cached, so every
 * collector makes its own request.
 */
package com.microsoft.clarity.ho

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CommentifyApi
import com.ixlemex.data.remote.dto.response.review.ReviewDataResDTO
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.review.ReviewItemEntity
import com.ixlemex.domain.entity.review.ReviewsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * A vendor's reviews, most liked first: a() the top ones, b() a page of them.
 */
class GetReviewsUseCase @Inject constructor(private val commentifyApi: CommentifyApi) {

    /**
     * Same as b(vendorId, 0, 3), with the count taken from TOP_REVIEWS.
     */
    fun a(vendorId: Long): Flow<AppResult<ReviewsEntity?>> = b(vendorId, 0, TOP_REVIEWS)

    fun b(vendorId: Long, offset: Int, limit: Int): Flow<AppResult<ReviewsEntity?>> = flow {
        emit(AppResult.Loading())
        val response = DataConverters.createFromV4Response(commentifyApi.getReviews(API_KEY, vendorId, offset, limit))
        // The total falls back to the page size when meta has none; for example, 3 reviews with no
        // meta give a total of 3.
        if (!response.error && response.data.isNullOrEmpty()) emit(AppResult.SuccessEmpty())
        else emit(response.toAppResult { reviews -> ReviewsEntity(reviews.map { it.toEntity() }, response.meta?.total ?: reviews.size) })
    }

    /**
     * Missing fields get defaults: id 0, isBuyer and isLiked false, message empty. Replies are
     * mapped recursively by the same rules, and a null replies list stays null.
     */
    private fun ReviewDataResDTO.toEntity(): ReviewItemEntity = ReviewItemEntity(
        id = id ?: 0,
        createdAt = attributes?.createdAt,
        customerName = attributes?.customerName,
        isBuyer = attributes?.isBuyer ?: false,
        message = attributes?.message.orEmpty(),
        rate = attributes?.rate?.toFloat(),
        dislike = attributes?.usefulness?.dislike,
        like = attributes?.usefulness?.like,
        vendorStatus = attributes?.vendorStatus,
        vendorStatusTranslate = attributes?.vendorStatusTranslate,
        productId = attributes?.productId,
        replies = replies?.map { it.toEntity() },
        ownerId = ownerId,
        isLiked = isLiked ?: false
    )

    companion object {
        private const val API_KEY = ""
        private const val TOP_REVIEWS = 3
    }
}
