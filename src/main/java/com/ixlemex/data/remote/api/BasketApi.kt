/*
 * Retrofit calls to a single JSON-RPC endpoint, where the JsonRPCRequest body selects the
 * operation and only the expected response type differs between the methods.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.response.basket.GetBasketResDTO
import com.ixlemex.data.remote.dto.response.basket.ModifyBasketResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BasketApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path on
     * the base URL, and getBasket posts to the same path.
     */
    @POST("/api/jsonrpc/1_0/")
    suspend fun modifyBasket(
        @Body body: JsonRPCRequest,
    ): Response<ModifyBasketResDTO>

    @POST("/api/jsonrpc/1_0/")
    suspend fun getBasket(
        @Body body: JsonRPCRequest,
    ): Response<GetBasketResDTO>

}
