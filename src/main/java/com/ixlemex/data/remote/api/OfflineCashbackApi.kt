/*
 * Declares two Retrofit reads for offline cashback, a vendor's attributes and a customer's bank
 * cards, both on root-relative paths.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.card.BankCardsResDTO
import com.ixlemex.data.remote.dto.response.vendor.VendorAttributeResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface OfflineCashbackApi {

    /**
     * Only this call sends the x-api-key header, and the caller supplies its value on each
     * request.
     */
    @GET("/v4/api/offline_cashback/vendor/{vendorId}")
    suspend fun getOFCBVendor(
        @Header("x-api-key") key: String,
        @Path("vendorId") id: Long
    ): Response<ResponseV4<VendorAttributeResDTO, Unit, Unit, Unit>>

    @GET("/v4/api/offline_cashback/user/{customerId}/card")
    suspend fun getUserCardsList(
        @Path("customerId") id: String
    ): Response<ResponseV4<List<BankCardsResDTO>, Unit, Unit, Unit>>
}
