/*
 * Retrofit call that fetches the category collections wrapped in a ResponseV4 whose data is a
 * list.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.categories.CategoryResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {
    /**
     * Retrofit drops null query values, so offline_cashback is sent only when the caller passes a
     * value.
     */
    @GET("v5/api/taxonomy/collections")
    suspend fun getCategories(
        @Query("offline_cashback") offLineCashback:Boolean? = null,
    ): Response<ResponseV4<List<CategoryResDTO>, Unit, Unit, Unit>>
}
