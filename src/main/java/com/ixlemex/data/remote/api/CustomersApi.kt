/*
 * Declares the Retrofit calls for customer data: two JSON-RPC calls for profile info and logout,
 * and two paged REST reads for a user's items and each item's coupons. The JSON-RPC paths start
 * with a slash, so Retrofit resolves them from the host root rather than under the base URL's
 * path.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.customer.info.CustomerInfoResultResDTO
import com.ixlemex.data.remote.dto.response.customer.logout.LogoutResultResDTO
import com.ixlemex.data.remote.dto.response.mytakhfifan.ItemsCouponResDTO
import com.ixlemex.data.remote.dto.response.mytakhfifan.MyIxlemexResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomersApi {

    /**
     * Both JSON-RPC calls post to the same URL, and the JsonRPCRequest body chooses the remote
     * method. The caller must therefore build a body that matches the response type it expects.
     */
    @POST("/api/jsonrpc/1_0/")
    suspend fun getCustomerInfo(@Body body: JsonRPCRequest): Response<CustomerInfoResultResDTO>

    @POST("/api/jsonrpc/1_0/")
    suspend fun doLogout(@Body body: JsonRPCRequest): Response<LogoutResultResDTO>

    /**
     * Retrofit leaves a null offset or limit out of the query string, but status is always sent.
     */
    @GET("v4/api/magento/customers/{userId}/products")
    suspend fun getMyTakhfifans(
        @Path("userId") userId: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("filters[status]") status: String
    ): Response<ResponseV4<List<MyIxlemexResDTO>, Unit, Unit, Unit>>

    @GET("v4/api/magento/customers/{userId}/items/{itemId}/coupons")
    suspend fun getItemCoupons(
        @Path("userId") userId: String,
        @Path("itemId") itemId: Long,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Response<ResponseV4<List<ItemsCouponResDTO>, Unit, Unit, Unit>>
}
