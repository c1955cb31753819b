/*
 * Retrofit suspend GET calls that feed a category root page: banners, a collection, featured
 * vendors and two paged vendor searches, each returning a ResponseV4 with typed data and meta. The
 * slug or category goes into the URL path, and the filters and paging go into query parameters.
 * Any nullable query argument that is null is left out of the URL.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.crp.banner.CRPBannerDataResDTO
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatDataResDTO
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatMetaResDTO
import com.ixlemex.data.remote.dto.response.crp.collection.CRPCDataResDTO
import com.ixlemex.data.remote.dto.response.crp.collection.CRPCMetaResDTO
import com.ixlemex.data.remote.dto.response.crp.vendors.VendorsFeaturedDataResDTO
import com.ixlemex.data.remote.dto.response.crp.vendors.rainman.RainmanVendorsDataResDTO
import com.ixlemex.data.remote.dto.response.crp.vendors.rainman.RainmanVendorsMetaResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.ArrayList
import java.util.HashMap

interface CategoryRootPageApi {

    /**
     * platform and position default to mobile and slider, so callers usually pass only the slug,
     * path and city.
     */
    @GET("v4/api/taxonomy/collections/{slug}/banners")
    suspend fun getBanners(
        @Path("slug") slug:String,
        @Query("path") path:String,
        @Query("city") city: String,
        @Query("platform") platform: String = "mobile",
        @Query("position") position: String = "slider",
    ): Response<ResponseV4<List<CRPBannerDataResDTO>, Unit, Unit, Unit>>

    /**
     * The meta type CRPCMetaResDTO is filled alongside the collection data in the same ResponseV4.
     */
    @GET("v4/api/taxonomy/collections/{slug}")
    suspend fun getCollection(
        @Path("slug") slug:String,
        @Query("collection") collection:String,
        @Query("city") city: String,
        @Query("path") path:String,
    ): Response<ResponseV4<CRPCDataResDTO,CRPCMetaResDTO, Unit, Unit>>


    /**
     * The slider default is sent under the name position_type here, whereas getBanners sends it as
     * position.
     */
    @GET("v4/api/taxonomy/collections/{slug}/vendors/featured")
    suspend fun getFeaturedVendor(
        @Path("slug") slug:String,
        @Query("path") path:String,
        @Query("city") city: String,
        @Query("platform") platform: String = "mobile",
        @Query("position_type") position: String = "slider",
    ): Response<ResponseV4<List<VendorsFeaturedDataResDTO>, Unit, Unit, Unit>>

    /**
     * Retrofit expands each list into repeated keys, so score_range [3, 4] is sent as
     * filters[score_range]=3&filters[score_range]=4, and a null list or null price bound is
     * omitted. Every entry of queryParam is added as another query pair, and Retrofit rejects the
     * call if any key or value in that map is null. A null offset leaves paging to the server
     * default, while limit is always sent.
     */
    @GET("v4/api/taxonomy/collections/{category}/vendors")
    suspend fun getVendorsInCategoryLimitedResponse(
        @Path("category") category: String,
        @Query("city") city: String,
        @Query("filters[price_from]") price_from: Int?,
        @Query("filters[price_to]") price_to: Int?,
        @Query("filters[score_range]") score_range: ArrayList<Int>?,
        @Query("filters[collections]") collections: ArrayList<Long>?,

        @Query("path") path:String,
        @Query("sort_by") sort_by:String,
        @Query("sort_order") sort_order:String,
        @Query("offset") offset:Int?,
        @Query("limit") limit:Int,
        @Query("type") type:String,
        @QueryMap queryParam: HashMap<String, String>,
    ): Response<ResponseV4<List<CRPVendorsByCatDataResDTO>, CRPVendorsByCatMetaResDTO, Unit, Unit>>

    /**
     * The collection filter here is one string under filters[collection], unlike the
     * filters[collections] id list in the category search. sort_order defaults to desc, but
     * sort_by has no default and must be given.
     */
    @GET("v4/api/rainman/vendors")
    suspend fun getRainManVendors(
        @Query("filters[collection]") collection: String,
        @Query("filters[price_from]") price_from: Int?,
        @Query("filters[price_to]") price_to: Int?,
        @Query("filters[score_range]") score_range: ArrayList<Int>?,
        @Query("path")path:String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("sort_by") sort_by: String,
        @Query("sort_order") sort_order: String = "desc",//desc
    ): Response<ResponseV4<List<RainmanVendorsDataResDTO>,RainmanVendorsMetaResDTO, Unit, Unit>>

}
