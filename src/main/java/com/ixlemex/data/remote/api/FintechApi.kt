/*
 * Declares the Retrofit endpoints for wallets and in-store payment. For wallets, it covers reading
 * a wallet's charge, depositing into it and tracking a deposit by reference id. For in-store
 * payment, it covers the landing, payee chain stores, a payee's payment methods, barcode
 * generation and payment status by trace id. Each call is a suspend function returning a raw
 * Response whose ResponseV4 carries the endpoint DTO first and Unit for the other three arguments.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.request.fintech.barcode.FintechGenerateBarcodeReqDTO
import com.ixlemex.data.remote.dto.request.fintech.deposit.charge.FintechDepositReqDTO
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.fintech.barcode.FintechGenerateBarcodeDataResDTO
import com.ixlemex.data.remote.dto.response.fintech.chainstore.FintechChainStoresDataResDTO
import com.ixlemex.data.remote.dto.response.fintech.landing.FintechLandingDataResDTO
import com.ixlemex.data.remote.dto.response.fintech.paymethods.PaymentMethodDataResDTO
import com.ixlemex.data.remote.dto.response.fintech.result.FintechPayStatusDataResDTO
import com.ixlemex.data.remote.dto.response.fintech.wallet.amount.WalletChargeDataResDTO
import com.ixlemex.data.remote.dto.response.fintech.wallet.deposit.charge.FintechDepositDataResDTO
import com.ixlemex.data.remote.dto.response.fintech.wallet.deposit.track.service.TrackWalletDepositDataResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FintechApi {

    @GET("v4/api/wallets/{wallet_id}")
    suspend fun getWalletCharge(
        @Path("wallet_id") walletId: String,
    ): Response<ResponseV4<WalletChargeDataResDTO, Unit, Unit, Unit>>

    @POST("v4/api/wallets/{wallet_id}/deposit")
    suspend fun chargeWalletDeposit(
        @Path("wallet_id") walletId: String,
        @Body body: FintechDepositReqDTO
    ): Response<ResponseV4<FintechDepositDataResDTO, Unit, Unit, Unit>>

    /** for instore */

    @GET("v4/api/payment/solutions/instore")
    suspend fun getFintechLanding(
    ): Response<ResponseV4<FintechLandingDataResDTO, Unit, Unit, Unit>>

    /**
     * When no argument is given, type is "chainstore", the same payee type that getPaymentMethods
     * defaults to.
     */
    @GET("v4/api/payment/solutions/instore/payees")
    suspend fun getFintechChainStores(
        @Query("type") type: String = "chainstore"
    ): Response<ResponseV4<List<FintechChainStoresDataResDTO>, Unit, Unit, Unit>>

    /**
     * The defaulted payee_type comes before the required payee_id, so a caller keeping the default
     * must name mainId. For example, getPaymentMethods(mainId = 7) sends
     * payee_type=chainstore&payee_id=7.
     */
    @GET("v4/api/payment/solutions/instore/methods")
    suspend fun getPaymentMethods(
        @Query("payee_type") type: String = "chainstore",
        @Query("payee_id") mainId: Long
    ): Response<ResponseV4<List<PaymentMethodDataResDTO>, Unit, Unit, Unit>>

    @POST("v4/api/payment/solutions/instore/generate_barcode")
    suspend fun generateBarcode(
        @Body body: FintechGenerateBarcodeReqDTO
    ): Response<ResponseV4<FintechGenerateBarcodeDataResDTO, Unit, Unit, Unit>>

    @GET("v4/api/payment/solutions/instore/transactions/{trace_id}")
    suspend fun getPayStatus(
        @Path("trace_id") traceId: String
    ): Response<ResponseV4<FintechPayStatusDataResDTO, Unit, Unit, Unit>>

    /**
     * The wallet segment is fixed at 1 in the path, so only ref_id varies. Unlike getWalletCharge
     * and chargeWalletDeposit, this call takes no wallet id.
     */
    @GET("v4/api/wallets/1/track/{ref_id}")
    suspend fun getChargeWalletStatus(
        @Path("ref_id") refId: String
    ): Response<ResponseV4<TrackWalletDepositDataResDTO, Unit, Unit, Unit>>
}
