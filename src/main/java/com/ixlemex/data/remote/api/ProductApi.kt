/*
 * Fetches one product's detail for a city under the rooted /v4 route; the caller passes the
 * x-api-key header value on every call, and both ids fill path segments.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.deal.product.ProductDetailResDTO

interface ProductApi {
    @GET("/v4/api/magento/cities/{city}/products/{product}")
    suspend fun getProductDetail(
        @Header("x-api-key") xApiKey: String,
        @Path("city") city: Int,
        @Path("product") productId: Long
    ): Response<ResponseV4<ProductDetailResDTO, Unit, Unit, Unit>>
}
