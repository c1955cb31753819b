/*
 * Declares Retrofit calls for in-store payment methods: listing them, enabling or disabling an
 * e-wallet, reading its balance and polling an activation result by identifier. Enable and disable
 * share one request body type and one reply type, so the same DTOs must serve both actions. Every
 * reply is wrapped in ResponseV4 with Unit in its last three type slots.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.ixlemex.data.remote.dto.request.paymentmethod.activate.ActivateEWalletBodyReqDTO
import com.ixlemex.data.remote.dto.request.paymentmethod.balance.GetEWalletBalanceReqDTO
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.profile.wallet.ProfilePaymentMethodDataResDTO
import com.ixlemex.data.remote.dto.response.profile.wallet.activate.ActivateEWalletDataResDTO
import com.ixlemex.data.remote.dto.response.profile.wallet.balance.GetEWalletBalanceDataReqDTO
import com.ixlemex.data.remote.dto.response.profile.wallet.result.EWalletActivationDataResDTO

interface PaymentMethodsApi {

    /**
     * These paths have no leading slash, so Retrofit appends them to the base URL's own path,
     * unlike the rooted paths in the other APIs.
     */
    @GET("v4/api/payment/solutions/instore/methods/all")
    suspend fun getAllPaymentMethods(
    ): Response<ResponseV4<ProfilePaymentMethodDataResDTO, Unit, Unit, Unit>>

    @POST("v4/api/payment/solutions/instore/methods/enable")
    suspend fun activateWallet(
        @Body req: ActivateEWalletBodyReqDTO,
    ): Response<ResponseV4<ActivateEWalletDataResDTO, Unit, Unit, Unit>>

    @POST("v4/api/payment/solutions/instore/methods/disable")
    suspend fun deActivateWallet(
        @Body req: ActivateEWalletBodyReqDTO,
    ): Response<ResponseV4<ActivateEWalletDataResDTO, Unit, Unit, Unit>>

    @POST("v4/api/payment/solutions/instore/methods/get_balance")
    suspend fun getBalance(
        @Body req: GetEWalletBalanceReqDTO,
    ): Response<ResponseV4<GetEWalletBalanceDataReqDTO, Unit, Unit, Unit>>

    /**
     * Retrofit URL-encodes the identifier into this path segment.
     */
    @GET("v4/api/payment/solutions/instore/methods/inquiry/{identifier}")
    suspend fun getWalletActivationResult(
        @Path("identifier") identifier: String,
    ): Response<ResponseV4<EWalletActivationDataResDTO, Unit, Unit, Unit>>
}
