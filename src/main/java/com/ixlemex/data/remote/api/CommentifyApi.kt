/*
 * Retrofit endpoints for vendor comments and payment feedback. The vendor review and like calls
 * take an x-api-key header and use absolute paths, whereas the feedback call sends neither that
 * header nor a leading slash. Each call returns the raw Response, so callers check success
 * themselves.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.request.fintech.feedback.FintechFeedbackReqDTO
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.review.ReviewDataResDTO
import com.ixlemex.data.remote.dto.response.review.ReviewMetaResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentifyApi {

    /**
     * offset and limit are omitted when null, and the results are sorted by like_count descending
     * unless another sort value is passed.
     */
    @GET("/v4/api/commentify/entities/core/vendor/{vendorId}/comments")
    suspend fun getReviews(
        @Header("x-api-key") apiKey: String,
        @Path("vendorId") vendorId:Long,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("sorts[like_count]") sorts: String = "desc"
    ): Response<ResponseV4<List<ReviewDataResDTO>, ReviewMetaResDTO, Unit, Unit>>

    /**
     * likeValue is placed into the URL as a path segment, so the like or unlike choice travels in
     * the path rather than in a body.
     */
    @POST("/v4/api/commentify/entities/core/vendor/{entityId}/comments/{commentId}/likes/{likeValue}")
    suspend fun likeComment(
        @Header("x-api-key") apiKey: String,
        @Path("entityId") entityId:Long,
        @Path("commentId") commentId:Long,
        @Path("likeValue") likeValue:String,
    ):Response<ResponseV4<Unit, Unit, Unit, Unit>>


    /**
     * The path has no leading slash, so it is appended to the base URL's path, and the
     * FintechFeedbackReqDTO is serialized as the request body.
     */
    @POST("v4/api/commentify/entities/core/chainstore/{payee_id}/comments")
    suspend fun submitFeedbackForPayment(
        @Path("payee_id") payeeId:Long,
        @Body body:FintechFeedbackReqDTO,
    ):Response<ResponseV4<Unit,Unit, Unit, Unit>>

}
