/*
 * Declares the Retrofit endpoints for the creditify feature: a landing list, enrolment and its
 * status, the dossier, and a deposit against a bill. Each call is a suspend function returning the
 * raw Retrofit Response, so callers must check the HTTP status before reading the body, which is
 * null on a non-2xx reply. Every body is wrapped in ResponseV4, with the endpoint DTO as the first
 * type argument and Unit for the other three.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.request.creditify.deposit.CreditifyDepositReqDTO
import com.ixlemex.data.remote.dto.request.creditify.enroll.CreditifyEnrolmentReqDTO
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.creditify.deposit.CreditifyDepositResDTO
import com.ixlemex.data.remote.dto.response.creditify.dossier.CreditifyDossierDataResDTO
import com.ixlemex.data.remote.dto.response.creditify.enrolment.CreditifyEnrolmentDataResDTO
import com.ixlemex.data.remote.dto.response.creditify.landing.CreditifyLandingDataResDTO
import com.ixlemex.data.remote.dto.response.creditify.status.CreditifyEnrollStatusResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditifyApi {

    @GET("v4/api/creditify/onboarding_configs")
    suspend fun getLanding(
    ): Response<ResponseV4<List<CreditifyLandingDataResDTO>, Unit, Unit, Unit>>

    /**
     * Uses the same path as getEnrollStatus below; this call is a POST carrying a body, and that
     * one is a GET with none.
     */
    @POST("v4/api/creditify/user")
    suspend fun enroll(
        @Body body: CreditifyEnrolmentReqDTO
    ): Response<ResponseV4<CreditifyEnrolmentDataResDTO, Unit, Unit, Unit>>

    @GET("v4/api/creditify/user")
    suspend fun getEnrollStatus(
    ): Response<ResponseV4<CreditifyEnrollStatusResDTO, Unit, Unit, Unit>>

    @GET("v4/api/creditify/dossier")
    suspend fun getDossier(
    ): Response<ResponseV4<CreditifyDossierDataResDTO, Unit, Unit, Unit>>

    /**
     * billId fills the {bill_id} segment, so a deposit for bill 42 posts to
     * v4/api/creditify/bill/42/deposit.
     */
    @POST("v4/api/creditify/bill/{bill_id}/deposit")
    suspend fun deposit(
        @Body body: CreditifyDepositReqDTO,
        @Path("bill_id") billId: Long
    ): Response<ResponseV4<CreditifyDepositResDTO, Unit, Unit, Unit>>


}
