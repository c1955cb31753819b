/*
 * Declares the Retrofit endpoints for e-cards: browsing providers and their details, listing the
 * user's cards and a card's transactions, starting a deposit and tracking it by reference id. The
 * listing calls page with limit and offset query parameters. Each returns a raw Response wrapping
 * ResponseV4, with the endpoint DTO first and Unit for the rest.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.request.ecard.pay.ECardPayBodyReqDTO
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.ecard.list.ECardUsedDataResDTO
import com.ixlemex.data.remote.dto.response.ecard.pay.ECardPayDataResDTO
import com.ixlemex.data.remote.dto.response.ecard.providers.ECardProvidersDataResDTO
import com.ixlemex.data.remote.dto.response.ecard.providers.details.ECardProvidersDetailsDataResDTO
import com.ixlemex.data.remote.dto.response.ecard.result.ECardResultDataResDTO
import com.ixlemex.data.remote.dto.response.ecard.transactions.ECardTransactionsDataResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ECardApi {

    @GET("v4/api/ecard/providers/{providerType}/{providerId}")
    suspend fun getProviderDetails(
        @Path("providerType") providerType: String,
        @Path("providerId") providerId: Long,
    ): Response<ResponseV4<ECardProvidersDetailsDataResDTO, Unit, Unit, Unit>>

    /**
     * limit defaults to 15 but comes before the required offset, so a caller keeping the default
     * must name the argument, as in getECardProviders(offset = 30). A null title is omitted from
     * the query.
     */
    @GET("v4/api/ecard/providers")
    suspend fun getECardProviders(
        @Query("limit") limit: Int = 15,
        @Query("offset") offset: Int,
        @Query("title") title: String? = null
    ): Response<ResponseV4<List<ECardProvidersDataResDTO>, Unit, Unit, Unit>>

    @GET("v4/api/ecard/used_ecards")
    suspend fun getUserECards(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<ResponseV4<List<ECardUsedDataResDTO>, Unit, Unit, Unit>>

    /**
     * The {eCardUserId} placeholder is filled from the eCardId argument.
     */
    @GET("v4/api/ecard/ecard_transactions/{eCardUserId}")
    suspend fun getECardTransactionList(
        @Path("eCardUserId") eCardId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<ResponseV4<List<ECardTransactionsDataResDTO>, Unit, Unit, Unit>>

    @POST("v4/api/ecard/deposit")
    suspend fun getPaymentURL(
        @Body body: ECardPayBodyReqDTO
    ): Response<ResponseV4<ECardPayDataResDTO, Unit, Unit, Unit>>

    @GET("v4/api/ecard/track/{refId}")
    suspend fun trackECardPayment(
        @Path("refId") refId: String
    ): Response<ResponseV4<ECardResultDataResDTO, Unit, Unit, Unit>>
}
