/*
 * Retrofit call that lists chain stores as a ResponseV4 whose data is a list; the type query is
 * sent as offcb unless the caller passes another value.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.chainstore.popular.ChainStoresDataReqDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ChainStoresApi {
    @GET("v4/api/magento/chainstore")
    suspend fun getChainStores(
        @Query("type") type:String = "offcb"
    ): Response<ResponseV4<List<ChainStoresDataReqDTO>, Unit, Unit, Unit>>
}
