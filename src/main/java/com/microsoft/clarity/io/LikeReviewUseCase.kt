/*
 * Sends a like or an unlike for one review of a vendor through the comment service. Both public
 * calls go through send, which differ only in the action string. send maps the response's error
 * flag to Error with its message and code, and anything else to Success(Unit).
 */
package com.microsoft.clarity.io

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.CommentifyApi
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.review.ReviewItemEntity
import javax.inject.Inject

/**
 * Liking a vendor's review: a() like, b() take the like back.
 */
class LikeReviewUseCase @Inject constructor(private val commentifyApi: CommentifyApi) {

    suspend fun a(review: ReviewItemEntity, vendorId: Long): AppResult<Unit> = send(review, vendorId, "like")

    suspend fun b(review: ReviewItemEntity, vendorId: Long): AppResult<Unit> = send(review, vendorId, "unlike")

    private suspend fun send(review: ReviewItemEntity, vendorId: Long, value: String): AppResult<Unit> {
        // Only the review's id is read from the entity; its like counts and isLiked flag are not
        // changed here.
        val response = DataConverters.createFromV4Response(commentifyApi.likeComment(API_KEY, vendorId, review.id, value))
        return if (response.error) AppResult.Error(response.message, response.code) else AppResult.Success(Unit)
    }

    companion object {
        private const val API_KEY = ""
    }
}
