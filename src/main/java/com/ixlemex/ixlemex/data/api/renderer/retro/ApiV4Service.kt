/*
 * Declares Retrofit endpoints for the v4 and v5 backend. Each method's annotations give the HTTP
 * verb, path, headers and query parameters, and its return type picks the call style. An RxJava
 * Observable delivers the response to its subscriber, while a retrofit2.Call does nothing until
 * the caller executes or enqueues it. Many list responses arrive as an ApiV4Response whose items
 * are ApiV4Data and whose meta carries totals and filters, though some return bare lists or
 * bodies. Most methods take x-api-key as a per-call argument, while the review endpoints take an
 * X-SESSION header.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.SubmitReviewRequestModel
import com.ixlemex.ixlemex.data.model.SubmitReviewResponse
import com.ixlemex.ixlemex.data.model.UsefulReviewRequestModel
import com.ixlemex.ixlemex.data.model.VersionInfo
import com.ixlemex.ixlemex.data.model.chain_store.ChainStoreContainer
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.data.model.entity.SubCategory
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.data.model.entity.marketplace.AttributesVendors
import com.ixlemex.ixlemex.data.model.entity.marketplace.MarketPlaceTopSlider
import com.ixlemex.ixlemex.data.model.entity.marketplace.RecentProducts
import com.ixlemex.ixlemex.data.model.entity.marketplace.TopCouponCategories
import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorList
import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating
import com.ixlemex.ixlemex.data.model.entity.marketplace.categories.Child
import com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts.VendorProducts

/**
 * Several paths appear twice with different return wrappers (i versus
 * retrofit2.Call). Changing one of a pair does not change the other.
 */
interface ApiV4Service {

    /**
     * Product search within one category. q, category, sort and paging are always sent, while the
     * price bounds and score range are sent only when non-null. Each score range element becomes
     * its own filters[score_range] parameter, and filterOptions entries are added as extra query
     * pairs.
     */
    @GET("/v4/api/magento/products")
    fun callGetCategoryDeals(
        @Query("q") q: String,
        @Query("filters[category]") category: String,
        @Query("filters[price_from]") priceFrom: Int?,
        @Query("filters[price_to]") priceTo: Int?,
        @Query("filters[score_range]") scoreRange: ArrayList<Int>?,
        @Query("sort_by") sortBy: String,
        @Query("sort_order") sortOrder: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @QueryMap filterOptions: HashMap<String, String>? = null
    ): Observable<ApiV4Response<List<ApiV4Data<Deal>>>>

    /**
     * Observable form of the city list; the body is a bare list of City, not an ApiV4Response.
     */
    @GET("/v4/api/magento/cities")
    fun callGetListOfCities(@retrofit2.http.Header("x-api-key") apiKey: String): Observable<List<City>>

    /**
     * Call form of the same city request; nothing is sent until the caller runs execute or
     * enqueue.
     */
    @GET("/v4/api/magento/cities")
    fun callGetListOfCitiesOld(@retrofit2.http.Header("x-api-key") apiKey: String): retrofit2.Call<List<City>>

    /**
     * Top marketplace slider items, each wrapped in ApiV4Data so its attributes land in result.
     */
    @GET("/v4/api/magento/sliders/marketplace_mobile_top")
    fun callGetMarketPlaceMobileTop(@retrofit2.http.Header("x-api-key") apiKey: String): retrofit2.Call<ApiV4Response<List<ApiV4Data<MarketPlaceTopSlider>>>>

    /**
     * Reuses the MarketPlaceTopSlider type, so the bottom slider's JSON is parsed with the same
     * shape as the top one.
     */
    @GET("/v4/api/magento/sliders/marketplace_mobile_bottom")
    fun callGetMarketPlaceMobileBottom(@retrofit2.http.Header("x-api-key") apiKey: String): retrofit2.Call<ApiV4Response<List<ApiV4Data<MarketPlaceTopSlider>>>>

    /**
     * Items are TopCouponCategories directly, without the ApiV4Data wrapper that neighbouring
     * endpoints use.
     */
    @GET("/v4/api/magento/categories/top_coupon_categories")
    fun callGetTopCouponCategories(@retrofit2.http.Header("x-api-key") apiKey: String): retrofit2.Call<ApiV4Response<List<TopCouponCategories>>>

    /**
     * Featured vendors for the coupon homepage, parsed as AttributesVendors inside ApiV4Data.
     */
    @GET("/v4/api/magento/vendors/coupon_homepage_featured")
    fun callGetMarketPlacePopularVendors(@retrofit2.http.Header("x-api-key") apiKey: String): retrofit2.Call<ApiV4Response<List<ApiV4Data<AttributesVendors>>>>

    /**
     * Categories of the city put into the path; this is the Observable twin of callGetCategories.
     */
    @GET("/v4/api/magento/cities/{city}/categories")
    fun callGetCategoriesOfSelectedCity(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("city") city: String): Observable<ApiV4Response<List<ApiV4Data<Category>>>>

    /**
     * Call form of the same city categories request, with the same response type.
     */
    @GET("/v4/api/magento/cities/{city}/categories")
    fun callGetCategories(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("city") city: String): retrofit2.Call<ApiV4Response<List<ApiV4Data<Category>>>>

    /**
     * Map markers around center within radius at the given zoom. The body is a bare list, and
     * can_use_now_only is sent as true or false on every call.
     */
    @GET("/v4/api/magento/cities/{city}/products/onmap")
    fun callGetDealsOnMap(
        @retrofit2.http.Header("x-api-key") apiKey: String,
        @Path("city") city: String,
        @Query("category_id") categoryId: String,
        @Query("center") center: String,
        @Query("radius") radius: Int,
        @Query("zoom") zoom: Int,
        @Query("can_use_now_only") canUseNowOnly: Boolean
    ): retrofit2.Call<List<MapMarkerInfo>>

    /**
     * Same request and parameters as callGetDealsOnMap, delivered through an Observable instead of
     * a Call.
     */
    @GET("/v4/api/magento/cities/{city}/products/onmap")
    fun callGetDealsOnMapObserveBase(
        @retrofit2.http.Header("x-api-key") apiKey: String,
        @Path("city") city: String,
        @Query("category_id") categoryId: String,
        @Query("center") center: String,
        @Query("radius") radius: Int,
        @Query("zoom") zoom: Int,
        @Query("can_use_now_only") canUseNowOnly: Boolean
    ): Observable<List<MapMarkerInfo>>



    /**
     * Deals of a category near lat and lng. direct, sort and paging are always sent, while
     * distance is left out of the URL when it is null.
     */
    @GET("/v4/api/magento/cities/{city}/products/category_deals/{category}")
    fun callGetDealsOfCustomLocation(
        @retrofit2.http.Header("x-api-key") apiKey: String,
        @Path("city") city: String,
        @Path("category") category: String,
        @Query("direct") direct: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("distance") distance: Int?
    ): Observable<ApiV4Response<List<ApiV4Data<Deal>>>>

    /**
     * Recent products of the category given as an Int path value, with items parsed as
     * RecentProducts inside ApiV4Data.
     */
    @GET("/v4/api/magento/categories/{coupon}/recent_products?deep=true")
    fun callGetRecentProducts(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("coupon") coupon: Int, @Query("deep") deep: Boolean): retrofit2.Call<ApiV4Response<List<ApiV4Data<RecentProducts>>>>

    /**
     * Single product detail, where data is one ApiV4Data of Deal rather than a list; this is the
     * Observable twin of callGetProductInfoOld.
     */
    @GET("/v4/api/magento/cities/{city}/products/{product}")
    fun callGetProductInfo(@retrofit2.http.Header("x-api-key") apiKey: String, @Path ("city") city: String, @Path("product") product: String): Observable<ApiV4Response<ApiV4Data<Deal>>>


    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The fixed header X-RESPONSE-MODE: minimal is sent, items parse as
     * ShortDeal, and no x-api-key is passed, unlike callGetVendorProducts, which targets the same
     * resource.
     */
    @GET("v4/api/magento/vendors/{vendorId}/products")
    @Headers("X-RESPONSE-MODE: minimal")
    fun callGetDealOfVendors(
        @Path("vendorId") vendorId: Long
    ):Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.entity.ShortDeal>>>>

    /**
     * Call form of callGetProductInfo with identical path, headers and response type.
     */
    @GET("/v4/api/magento/cities/{city}/products/{product}")
    fun callGetProductInfoOld(@retrofit2.http.Header("x-api-key") apiKey: String, @Path ("city") city: String, @Path("product") product: String): retrofit2.Call<ApiV4Response<ApiV4Data<Deal>>>



    /**
     * Rating of one vendor, returned as a bare VendorRating body rather than an envelope.
     */
    @GET("/v4/api/magento/vendors/{vendorId}/rating")
    fun callGetVendorRating(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: Int): retrofit2.Call<VendorRating>

    /**
     * Paged vendor list; the vendorId argument fills the path segment after categories.
     */
    @GET("/v4/api/magento/categories/{vendorId}/vendors")
    fun callGetVendorList(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int): retrofit2.Call<ApiV4Response<List<ApiV4Data<VendorList>>>>

    /**
     * Full vendor product list, paged by offset and limit; filter_grouped is sent as true or false
     * on every call.
     */
    @GET("/v4/api/magento/vendors/{vendorId}/products")
    fun callGetVendorProducts(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("filter_grouped") filterGrouped: Boolean): retrofit2.Call<ApiV4Response<List<ApiV4Data<VendorProducts>>>>

    /**
     * Subcategory tree down to the given level, parsed as ApiV4Categories whose children is a list
     * of Child.
     */
    @GET("/v4/api/magento/categories/{coupon}/subcategories")
    fun callGetSubCategories(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("coupon") coupon: Int, @Query("level") level: Int): retrofit2.Call<ApiV4Response<List<ApiV4Categories<List<Child>>>>>

    /**
     * Same path without level, with items parsed as ApiV4Data of SubCategory instead of the tree
     * form.
     */
    @GET("/v4/api/magento/categories/{coupon}/subcategories")
    fun callGetSubCategoriesNew(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("coupon") coupon: Int): Observable<ApiV4Response<List<ApiV4Data<SubCategory>>>>

    /**
     * Products under a tag, with the same price, score, sort, paging and filterOptions handling as
     * callGetCategoryDeals but without q or category. filterOptions has no default here, so Kotlin
     * callers must pass it explicitly.
     */
    @GET("/v4/api/magento/tags/{tagId}/products")
    fun callGetTagDeals(
        @Path("tagId")tagId: String,
        @Query("filters[price_from]") priceFrom: Int?,
        @Query("filters[price_to]") priceTo: Int?,
        @Query("filters[score_range]") scoreRange: ArrayList<Int>?,
        @Query("sort_by") sortBy: String,
        @Query("sort_order") sortOrder: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @QueryMap filterOptions: HashMap<String, String>?
    ): Observable<ApiV4Response<List<ApiV4Data<Deal>>>>


    /**
     * Deals related to a product in a city, paged by offset and limit.
     */
    @GET("/v4/api/magento/cities/{city}/products/{product}/related")
    fun callGetSimilarDeals(
            @retrofit2.http.Header("x-api-key") apiKey: String,
            @Path("city") city: String,
            @Path("product") product: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): retrofit2.Call<ApiV4Response<List<ApiV4Data<Deal>>>>

    /**
     * v5 homepage sections: view=mobile is fixed in the path, and page is appended as a further
     * query parameter. Items are HomePageResponse without the ApiV4Data wrapper.
     */
    @GET("/v5/api/backpack/cities/{city}/homepages?view=mobile")
    fun callGetHomePage(@Path("city") city: String,@Query("page") page: String): Observable<ApiV4Response<List<HomePageResponse>>>


    /**
     * App version config, returned as a bare VersionInfo body.
     */
    @GET("/v4/api/magento/configs/app_versions")
    fun callGetVersionInfo(@retrofit2.http.Header("x-api-key") apiKey: String): retrofit2.Call<VersionInfo>

    /**
     * Vendors near center, paged; zoom and offline_cashback are omitted when null, while
     * category_ids is always sent.
     */
    @GET("/v4/api/magento/vendors/near_vendors")
    fun callGetNearMeVendors(
        @Query("center") center: String,
        @Query("zoom") zoom: Float?,
        @Query("category_ids") categoryIds: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("offline_cashback") offlineCashback: Boolean?
    ): Observable<ApiV4Response<List<ApiV4Data<Vendor>>>>

    /**
     * Map markers for the same vendor search without paging, with MapMarkerInfo items inside an
     * ApiV4Response.
     */
    @GET("/v4/api/magento/vendors/onmap")
    fun callGetNearMeVendorsOnMap(
        @Query("center") center: String,
        @Query("zoom") zoom: Float?,
        @Query("category_ids") categoryIds: String,
        @Query("offline_cashback") offlineCashback: Boolean?
    ): Observable<ApiV4Response<List<MapMarkerInfo>>>

    /**
     * Removes a useful-review mark by id under the session header. The path has no leading slash,
     * so it is resolved relative to the base URL's path, and the reply is left untyped as Any.
     */
    @DELETE("v5/api/magento/useful_reviews/{reviews_id}")
    fun callDeleteUseful(
            @retrofit2.http.Header("X-SESSION") Session: String,
            @Path("reviews_id") reviewsId: String,
    ): Observable<Any>

    /**
     * Posts the request model as the body under the session header; the reply is left untyped as
     * Any.
     */
    @POST("/v5/api/magento/useful_reviews")
    fun callCreateUsefulReview(
            @retrofit2.http.Header("X-SESSION") Session: String,
            @Body body: UsefulReviewRequestModel,
    ): Observable<Any>

    /**
     * Paged vendor reviews. Both the session and api key headers are sent, and offset and limit
     * are dropped from the URL when null.
     */
    @GET("/v5/api/magento/vendors/{vendor}/reviews")
    fun callShowReview(
        @retrofit2.http.Header("X-SESSION") Session: String,
        @retrofit2.http.Header("x-api-key") apiKey: String,
        @Path("vendor") vendor: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.VendorReview>>>>



    /**
     * Bank cards of a customer from the offline cashback service; no x-api-key argument is taken.
     */
    @GET("/v4/api/offline_cashback/user/{customerId}/card")
    fun callGetBankCards(@Path("customerId") customerId: String): retrofit2.Call<ApiV4Response<List<com.ixlemex.ixlemex.data.model.BankCard>>>

    /**
     * Offline cashback vendor details, parsed as a bare OfflineCashbackVendorResponse.
     */
    @GET("/v4/api/offline_cashback/vendor/{vendorId}")
    fun callGetOfflineCashbackVendor(@retrofit2.http.Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: String): retrofit2.Call<com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse>

    /**
     * Cash-out transactions; this method takes no parameters or headers of its own.
     */
    @GET("/v4/api/offline_cashback/user/cashout")
    fun callGetCashOutTransactions(): retrofit2.Call<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.CashOutTransaction>>>>

    /**
     * Posts a core review and returns the raw okhttp ResponseBody unparsed, which the caller has
     * to close after reading.
     */
    @POST("v4/api/commentify/entities/core/vendor/{vendorId}/comments")
    fun callSubmitCoreReview(@Path("vendorId") vendorId: String, @Body request: com.ixlemex.ixlemex.data.model.SubmitCoreReviewRequestModel): retrofit2.Call<okhttp3.ResponseBody>

    /**
     * v5 review submission under the session header; data is a single SubmitReviewResponse rather
     * than a list.
     */
    @POST("v5/api/magento/reviews")
    fun callSubmitReview(@retrofit2.http.Header("X-SESSION") Session: String, @Body submitReviewRequest: SubmitReviewRequestModel): Observable<ApiV4Response<SubmitReviewResponse>>
    /**
     * When called from Kotlin without arguments, the defaults send city_id=5, subcategory=true and
     * is_nearme=true.
     */
    @GET("/v4/api/magento/categories")
    fun callGetNearMeCategories(
        @Query("city_id") cityId: Int = 5,
        @Query("subcategory") subcategory: Boolean = true,
        @Query("is_nearme") isNearMe: Boolean = true
    ): Observable<ApiV4Response<List<ApiV4Data<Category>>>>

    /**
     * Chain store details, where data is a ChainStoreContainer, not a list.
     */
    @GET("/v4/api/magento/chainstore/{chain_store_id}")
    fun callGetChainStoreInfo(
            @Path("chain_store_id") chainStoreId: String
    ): Observable<ApiV4Response<ChainStoreContainer>>

    /**
     * Chain store vendors near center in one city, paged by offset and limit. The response is
     * parsed into ChainStoreVendorsResponseContainer instead of ApiV4Response.
     */
    @GET("/v4/api/magento/chainstore/{chain_store_id}/vendors")
    fun callGetChainStoreVendors(
            @retrofit2.http.Header("x-api-key") apiKey: String,
            @Path("chain_store_id") chainStoreId: String,
            @Query("city_id") cityId: Int,
            @Query("center") center: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): Observable<ChainStoreVendorsResponseContainer<List<ApiV4Data<Vendor>>>>
}
