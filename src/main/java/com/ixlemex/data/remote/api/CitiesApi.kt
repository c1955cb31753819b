/*
 * Retrofit call that fetches one product's detail for a city, using the city and product path
 * segments.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.deal.product.ProductDetailResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CitiesApi {

    /**
     * The leading slash resolves from the host root, and the x-api-key header must be supplied on
     * every call because it is a method parameter.
     */
    @GET("/v4/api/magento/cities/{city}/products/{product}")
    suspend fun getProductInfo(
         @Header("x-api-key") apiKey: String,
        @Path("city") city: String,
        @Path("product") product: String
    ): Response<ResponseV4<ProductDetailResDTO, Unit, Unit, Unit>>
}
