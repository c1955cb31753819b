/*
 * Declares the Retrofit calls for the home screen: a city's home page sections and a suggestion to
 * add a card after registering. Each returns a raw Response around ResponseV4.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.home.HomeResDTO
import com.ixlemex.data.remote.dto.response.home.offers.addcard.HomeAddCardsDataResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {

    /**
     * A null center is left out of the query, and view is "mobile" unless overridden.
     */
    @GET("v5/api/backpack/cities/{cityId}/homepages")
    suspend fun getHomePage(
        @Path("cityId") cityId: Int,
        @Query("page") pageV3: String,
        @Query("center") center: String? = null,
        @Query("view") view : String = "mobile"
    ): Response<ResponseV4<List<HomeResDTO>, Unit, Unit, Unit>>

    @GET("v7/api/magento/suggest_add_card")
    suspend fun getAddCardAfterRegister(
    ): Response<ResponseV4<HomeAddCardsDataResDTO, Unit, Unit, Unit>>

}
