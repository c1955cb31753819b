/*
 * Declares Retrofit GET endpoints under /v4/api/magento, each sending an API key in the x-api-key
 * header and returning a Call that runs only when executed or enqueued. Path parameters fill the
 * {placeholders} and Query parameters are appended to the query string. Most replies are
 * ApiV4Response envelopes around one ApiV4Data item or a list of them. Coupon subcategories and
 * top coupon categories use other data shapes, and vendor rating, cities and version info are
 * parsed without an envelope.
 */
package com.ixlemex.ixlemex.net.retro

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.db.entity.marketplace.AttributesVendors
import com.ixlemex.ixlemex.data.db.entity.marketplace.MarketPlaceTopSlider
import com.ixlemex.ixlemex.data.db.entity.marketplace.RecentProducts
import com.ixlemex.ixlemex.data.db.entity.marketplace.RelatedVendors
import com.ixlemex.ixlemex.data.db.entity.marketplace.TopCouponCategories
import com.ixlemex.ixlemex.data.db.entity.marketplace.VendorInfo
import com.ixlemex.ixlemex.data.db.entity.marketplace.VendorList
import com.ixlemex.ixlemex.data.db.entity.marketplace.VendorRating
import com.ixlemex.ixlemex.data.model.entity.marketplace.categories.Child
import com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts.VendorProducts
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.VersionInfo

interface ApiV4Service {

    /**
     * Returns the city's categories as a list of ApiV4Data items, each holding a Category payload.
     */
    @GET("/v4/api/magento/cities/{city}/categories")
    fun callGetFlatCategoriesInfo(@Header("x-api-key") apiKey: String, @Path("city") city: String): Call<ApiV4Response<List<ApiV4Data<Category>>>>

    @GET("/v4/api/magento/cities/{city}/products/{product}")
    fun callGetProductInfo(@Header("x-api-key") apiKey: String, @Path("city") city: String, @Path("product") product: String): Call<ApiV4Response<ApiV4Data<Deal>>>

    @GET("/v4/api/magento/cities/{city}/homescreens/products")
    fun callGetHomeScreenDeals(@Header("x-api-key") apiKey: String, @Path("city") city: String, @Query("offset") offset: Int?, @Query("limit") limit: Int?): Call<ApiV4Response<List<ApiV4Data<Deal>>>>

    @GET("/v4/api/magento/categories/{coupon}/subcategories")
    fun callGetCouponCategories(@Header("x-api-key") apiKey: String, @Path("coupon") coupon: Int, @Query("level") level: Int): Call<ApiV4Response<List<ApiV4Categories<List<Child>>>>>

    @GET("/v4/api/magento/categories/top_coupon_categories")
    fun callGetTopCouponCategories(@Header("x-api-key") apiKey: String): Call<ApiV4Response<List<TopCouponCategories>>>

    @GET("/v4/api/magento/categories/{coupon}/recent_products?deep=true")
    fun callGetRecentProducts(@Header("x-api-key") apiKey: String, @Path("coupon") coupon: Int, @Query("deep") deep: Boolean): Call<ApiV4Response<List<ApiV4Data<RecentProducts>>>>

    @GET("/v4/api/magento/vendors/{vendorId}/products")
    fun callGetVendorProducts(@Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("filter_grouped") filterGrouped: Boolean): Call<ApiV4Response<List<ApiV4Data<VendorProducts>>>>

    @GET("/v4/api/magento/categories/{vendorId}/vendors")
    fun callGetVendorList(@Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int): Call<ApiV4Response<List<ApiV4Data<VendorList>>>>

    @GET("/v4/api/magento/vendors/{vendorId}/rating")
    fun callGetVendorRating(@Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: Int): Call<VendorRating>

    @GET("/v4/api/magento/vendors/{vendor_id}")
    fun callGetVendorInfo(@Header("x-api-key") apiKey: String, @Path("vendor_id") vendor_id: Int): Call<ApiV4Response<ApiV4Data<VendorInfo>>>

    @GET("/v4/api/magento/cities/{city}/products/category_deals/{category}")
    fun callGetCategoryDeals(@Header("x-api-key") apiKey: String, @Path("city") city: String, @Path("category") category: String, @Query("direct") direct: Boolean, @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("sort") sort: String, @Query("lat") lat: Double, @Query("lng") lng: Double): Call<ApiV4Response<List<ApiV4Data<Deal>>>>

    @GET("/v4/api/magento/vendors/{vendorId}/related")
    fun callGetRelatedVendors(@Header("x-api-key") apiKey: String, @Path("vendorId") vendorId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int): Call<ApiV4Response<List<ApiV4Data<RelatedVendors>>>>

    @GET("/v4/api/magento/cities/{city}/products/{product}/related")
    fun callGetSimilarDeals(@Header("x-api-key") apiKey: String, @Path("city") city: String, @Path("product") product: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Call<ApiV4Response<List<ApiV4Data<Deal>>>>

    @GET("/v4/api/magento/vendors/coupon_homepage_featured")
    fun callGetMarketPlacePopularVendors(@Header("x-api-key") apiKey: String): Call<ApiV4Response<List<ApiV4Data<AttributesVendors>>>>

    @GET("/v4/api/magento/sliders/marketplace_mobile_top")
    fun callGetMarketPlaceMobileTop(@Header("x-api-key") apiKey: String): Call<ApiV4Response<List<ApiV4Data<MarketPlaceTopSlider>>>>

    @GET("/v4/api/magento/sliders/marketplace_mobile_bottom")
    fun callGetMarketPlaceMobileBottom(@Header("x-api-key") apiKey: String): Call<ApiV4Response<List<ApiV4Data<MarketPlaceTopSlider>>>>

    @GET("/v4/api/magento/cities")
    fun callGetListOfCities(@Header("x-api-key") apiKey: String): Call<List<City>>

    @GET("/v4/api/magento/configs/app_versions")
    fun callGetVersionInfo(@Header("x-api-key") apiKey: String): Call<VersionInfo>

}
