/*
 * Declares Retrofit calls for vendors: one vendor's details, its products in pages, and two
 * searches. ResponseV4's four type arguments differ per call: getVendor fills the third with
 * vendor categories and the fourth with a rate DTO, while both searches fill the second with their
 * meta DTOs. A nullable query value that is null is left out of the URL, so optional filters are
 * simply not sent.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.search.oncb.OncbSearchDataResDTO
import com.ixlemex.data.remote.dto.response.search.oncb.OncbSearchMetaResDTO
import com.ixlemex.data.remote.dto.response.search.vendor.SearchDataResDTO
import com.ixlemex.data.remote.dto.response.search.vendor.SearchMetaResDTO
import com.ixlemex.data.remote.dto.response.vendor.VendorDataResDTO
import com.ixlemex.data.remote.dto.response.vendor.VendorRateResDTO
import com.ixlemex.data.remote.dto.response.vendor.categories.VendorCategoryResDTO
import com.ixlemex.data.remote.dto.response.vendor.product.VendorProductResDTO

interface VendorApi {
    @GET("v5/api/magento/vendors/{vendorId}")
    suspend fun getVendor(
        @Path("vendorId") vendorId: Long
    ): Response<ResponseV4<
        VendorDataResDTO,
        Unit,
        List<VendorCategoryResDTO>,
        VendorRateResDTO
        >
    >

    /**
     * Paging is by offset and limit: with limit 4, the third page uses offset 8; a null
     * category_id leaves the filter off.
     */
    @GET("v5/api/magento/vendors/{vendorId}/products")
    suspend fun getVendorProducts(
        @Path("vendorId") vendorId: Long,
        @Query("category_id") category: Long? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 4,
    ): Response<ResponseV4<List<VendorProductResDTO>, Unit, Unit, Unit>>

    @GET("v4/api/rainman/search")
    suspend fun onlineCashbackSearch(
        @Query("query") query: String,
        @Query("type") type: String = "vendor",
        @Query("limit") limit: Int? = 30,
    ): Response<ResponseV4<List<OncbSearchDataResDTO>, OncbSearchMetaResDTO, Unit, Unit>>

    /**
     * Only the query and city are required. Passing null for offset or limit drops them from the
     * URL instead of sending 0 and 10.
     */
    @GET("v6/api/magento/search")
    suspend fun vendorSearch(
        @Query("q") query: String,
        @Query("filters[city]") cityId: String,
        @Query("price_from") priceFrom: Long? = null,
        @Query("price_to") priceTo: Long? = null,
        @Query("center") center: String? = null,
        @Query("radius") radius: Int? = null,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort_order") sortOrder: String? = null,
        @Query("offset") offset: Int? = 0,
        @Query("limit") limit: Int? = 10
    ): Response<ResponseV4<List<SearchDataResDTO>, SearchMetaResDTO, Unit, Unit>>
}
