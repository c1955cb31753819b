/*
 * Declares the Retrofit endpoints for finding vendors: taxonomy collections, nearby vendors either
 * as map markers or as a paged list, onboarding banner logos, and a filtered, sorted, paged vendor
 * list for a collection. Paths starting with a slash resolve from the host root, and the others
 * resolve under the base URL's path. Retrofit drops null query values, so each optional filter is
 * sent only when given.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.categories.CategoryResDTO
import com.ixlemex.data.remote.dto.response.nearme.onboarding.NearMeOnboardingDataResDTO
import com.ixlemex.data.remote.dto.response.nearme.vendor.TaxonomyCollectionsDataResDTO
import com.ixlemex.data.remote.dto.response.nearme.vendor.TaxonomyCollectionsMetaResDTO
import com.ixlemex.data.remote.dto.response.oldnearme.NearVendorsOnMapResDTO
import com.ixlemex.data.remote.dto.response.oldnearme.NearVendorsResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NearMeApi {

    /**
     * This method is overloaded below with a path parameter. This form reads a list of categories,
     * while naming path selects the form that reads a single CategoryResDTO.
     */
    @GET("v5/api/taxonomy/collections/{slug}")
    suspend fun getCollections(
        @Path("slug") slug: String,
        @Query("offline_cashback") isOffline: Boolean? = null
    ): Response<ResponseV4<List<CategoryResDTO>, Unit, Unit, Unit>>

    @GET("/v4/api/magento/vendors/onmap")
    suspend fun getNearVendorsOnMap(
        @Query("center") center: String,
        @Query("zoom") zoom: Float?,
        @Query("collections[]") termId: String,
        @Query("offline_cashback") isOffline: Boolean?,
    ): Response<ResponseV4<List<NearVendorsOnMapResDTO>, Unit, Unit, Unit>>

    /**
     * Takes the same center, zoom, collection and offline filters as getNearVendorsOnMap, and adds
     * offset and limit paging.
     */
    @GET("/v5/api/magento/vendors/near_vendors")
    suspend fun getNearVendors(
        @Query("center") center: String,
        @Query("zoom") zoom: Float?,
        @Query("collections[]") termId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("offline_cashback") isOffline: Boolean?,
    ): Response<ResponseV4<List<NearVendorsResDTO>, Unit, Unit, Unit>>

    @GET("v4/api/taxonomy/collections/all-vendors/banners")
    suspend fun getOnboardingLogos(
        @Query("platform") platform: String = "android",
        @Query("path") path: String = "/all-vendors",
        @Query("position") position: String = "onboarding"
    ): Response<ResponseV4<List<NearMeOnboardingDataResDTO>, Unit, Unit, Unit>>

    /**
     * The ResponseV4 here carries TaxonomyCollectionsMetaResDTO as its second type argument
     * alongside the vendor list. Retrofit repeats a list query key once per element, so scoreRange
     * [3, 5] sends filters[score_range]=3&filters[score_range]=5. sortOrder defaults to desc, but
     * passing null drops it. radius is always sent and is 5 unless given.
     */
    @GET("v4/api/taxonomy/collections/{category}/vendors")
    suspend fun getCollectionVendors(
        @Path("category") category: String,
        @Query("center") center: String,
        @Query("path") path: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("filters[price_from]") priceFrom: Int? = null,
        @Query("filters[price_to]") priceTo: Int? = null,
        @Query("filters[score_range]") scoreRange: ArrayList<Int>? = null,
        @Query("collections") collections: ArrayList<Long>? = null,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort_order") sortOrder: String? = "desc",
        @Query("type") type: String? = null,
        @Query("radius") radius: Int = 5
    ): Response<ResponseV4<List<TaxonomyCollectionsDataResDTO>, TaxonomyCollectionsMetaResDTO, Unit, Unit>>

    @GET("v5/api/taxonomy/collections/{slug}")
    suspend fun getCollections(
        @Path("slug") slug: String,
        @Query("offline_cashback") isOffline: Boolean? = null,
        @Query("path") path: String? = null
    ): Response<ResponseV4<CategoryResDTO, Unit, Unit, Unit>>
}
