/*
 * Declares Retrofit suspend calls for payment data. Three of them post a JsonRPCRequest to one
 * shared JSON-RPC endpoint and differ only in the DTO the reply is parsed into; the fourth fetches
 * gateways. Each returns Response, so HTTP error codes reach the caller as values to check rather
 * than as thrown exceptions.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.checkout.credit.get.GetCreditAmountResDTO
import com.ixlemex.data.remote.dto.response.checkout.payment.methods.GetCartPaymentListResDTO
import com.ixlemex.data.remote.dto.response.discount.GeneralRPCBooleanResDTO
import com.ixlemex.data.remote.dto.response.gateway.PaymentGatewayDataResDTO

interface PaymentApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL.
     */
    @POST("/api/jsonrpc/1_0/")
    suspend fun callJsonRPCWithBooleanReturn(
        @Body req: JsonRPCRequest,
    ): Response<GeneralRPCBooleanResDTO>

    @GET("/v4/api/gateway")
    suspend fun getPaymentGateWays(): Response<ResponseV4<List<PaymentGatewayDataResDTO>, Unit, Unit, Unit>>

    @POST("/api/jsonrpc/1_0/")
    suspend fun getCartPaymentList(
        @Body req: JsonRPCRequest,
    ): Response<GetCartPaymentListResDTO>

    @POST("/api/jsonrpc/1_0/")
    suspend fun getCustomerCreditAmount(
        @Body req: JsonRPCRequest,
    ): Response<GetCreditAmountResDTO>
}
