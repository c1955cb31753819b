/*
 * Lists vendors in a taxonomy collection with paging, sorting and filters, parsing the items and
 * the meta from ResponseV4. Every parameter except category and limit is nullable, and a null
 * value drops that query parameter.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.vendorsofcategory.VendorsOfCategoryMetaResDTO
import com.ixlemex.data.remote.dto.response.vendorsofcategory.VendorsOfCategoryResDTO

interface VendorsOfCategoryApi {
    @GET("v4/api/taxonomy/collections/{category}/vendors")
    suspend fun getVendorsInCategory(
        @Path("category") category: String,
        @Query("city") city: String?,
        @Query("filters[price_from]") priceFrom: Int?,
        @Query("filters[price_to]") priceTo: Int?,
        @Query("filters[score_range]") scoreRange: ArrayList<Int>?,
        @Query("path") path: String?,
        @Query("sort_by") sortBy: String?,
        @Query("sort_order") sortOrder: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("type") view: String?,
        @QueryMap filters: HashMap<String, String>?,
    ): Response<
        ResponseV4<
            List<VendorsOfCategoryResDTO>,
            VendorsOfCategoryMetaResDTO,
            Unit,
            Unit,
            >
        >
}
