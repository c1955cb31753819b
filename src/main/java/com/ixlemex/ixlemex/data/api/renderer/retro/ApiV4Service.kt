package com.ixlemex.ixlemex.data.api.renderer.retro

import com.microsoft.clarity.k30.a_2
import com.microsoft.clarity.k30.b
import com.microsoft.clarity.k30.f
import com.microsoft.clarity.k30.k
import com.microsoft.clarity.k30.o
import com.microsoft.clarity.k30.s
import com.microsoft.clarity.k30.t
import com.microsoft.clarity.k30.u
import com.microsoft.clarity.kx.i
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
 * com.microsoft.clarity.g30.b). Changing one of a pair does not change the other.
 */
interface ApiV4Service {

    @f("/v4/api/magento/products")
    fun callGetCategoryDeals(
        @t("q") q: String,
        @t("filters[category]") category: String,
        @t("filters[price_from]") priceFrom: Int?,
        @t("filters[price_to]") priceTo: Int?,
        @t("filters[score_range]") scoreRange: ArrayList<Int>?,
        @t("sort_by") sortBy: String,
        @t("sort_order") sortOrder: String,
        @t("offset") offset: Int,
        @t("limit") limit: Int,
        @u filterOptions: HashMap<String, String>? = null
    ): i<ApiV4Response<List<ApiV4Data<Deal>>>>

    /**
     * Same path as callGetListOfCitiesOld. Only the return wrapper differs, and both return a bare
     * list, not ApiV4Response.
     */
    @f("/v4/api/magento/cities")
    fun callGetListOfCities(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String): i<List<City>>

    @f("/v4/api/magento/cities")
    fun callGetListOfCitiesOld(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String): com.microsoft.clarity.g30.b<List<City>>

    /**
     * Top and bottom sliders share the same response type, and only the path suffix differs.
     */
    @f("/v4/api/magento/sliders/marketplace_mobile_top")
    fun callGetMarketPlaceMobileTop(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<MarketPlaceTopSlider>>>>

    @f("/v4/api/magento/sliders/marketplace_mobile_bottom")
    fun callGetMarketPlaceMobileBottom(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<MarketPlaceTopSlider>>>>

    @f("/v4/api/magento/categories/top_coupon_categories")
    fun callGetTopCouponCategories(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String): com.microsoft.clarity.g30.b<ApiV4Response<List<TopCouponCategories>>>

    @f("/v4/api/magento/vendors/coupon_homepage_featured")
    fun callGetMarketPlacePopularVendors(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<AttributesVendors>>>>

    /**
     * Same path and arguments as callGetCategories, with a different return wrapper.
     */
    @f("/v4/api/magento/cities/{city}/categories")
    fun callGetCategoriesOfSelectedCity(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("city") city: String): i<ApiV4Response<List<ApiV4Data<Category>>>>

    @f("/v4/api/magento/cities/{city}/categories")
    fun callGetCategories(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("city") city: String): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<Category>>>>

    /**
     * Returns a bare list. The near-me map call below wraps its markers in ApiV4Response instead.
     */
    @f("/v4/api/magento/cities/{city}/products/onmap")
    fun callGetDealsOnMap(
        @com.microsoft.clarity.k30.i("x-api-key") apiKey: String,
        @s("city") city: String,
        @t("category_id") categoryId: String,
        @t("center") center: String,
        @t("radius") radius: Int,
        @t("zoom") zoom: Int,
        @t("can_use_now_only") canUseNowOnly: Boolean
    ): com.microsoft.clarity.g30.b<List<MapMarkerInfo>>

    @f("/v4/api/magento/cities/{city}/products/onmap")
    fun callGetDealsOnMapObserveBase(
        @com.microsoft.clarity.k30.i("x-api-key") apiKey: String,
        @s("city") city: String,
        @t("category_id") categoryId: String,
        @t("center") center: String,
        @t("radius") radius: Int,
        @t("zoom") zoom: Int,
        @t("can_use_now_only") canUseNowOnly: Boolean
    ): i<List<MapMarkerInfo>>



    /**
     * Distance is the only nullable argument, and lat and lng are always sent as doubles.
     */
    @f("/v4/api/magento/cities/{city}/products/category_deals/{category}")
    fun callGetDealsOfCustomLocation(
        @com.microsoft.clarity.k30.i("x-api-key") apiKey: String,
        @s("city") city: String,
        @s("category") category: String,
        @t("direct") direct: Boolean,
        @t("offset") offset: Int,
        @t("limit") limit: Int,
        @t("sort") sort: String,
        @t("lat") lat: Double,
        @t("lng") lng: Double,
        @t("distance") distance: Int?
    ): i<ApiV4Response<List<ApiV4Data<Deal>>>>

    /**
     * The path already fixes deep=true, and the deep argument is a separate value supplied by the
     * caller.
     */
    @f("/v4/api/magento/categories/{coupon}/recent_products?deep=true")
    fun callGetRecentProducts(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("coupon") coupon: Int, @t("deep") deep: Boolean): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<RecentProducts>>>>

    @f("/v4/api/magento/cities/{city}/products/{product}")
    fun callGetProductInfo(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s ("city") city: String, @s("product") product: String): i<ApiV4Response<ApiV4Data<Deal>>>


    /**
     * Same path as callGetVendorProducts. This variant takes a Long id and no key, adds the
     * minimal-mode header and returns ShortDeal items.
     */
    @f("v4/api/magento/vendors/{vendorId}/products")
    @k("X-RESPONSE-MODE: minimal")
    fun callGetDealOfVendors(
        @s("vendorId") vendorId: Long
    ):i<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.entity.ShortDeal>>>>

    @f("/v4/api/magento/cities/{city}/products/{product}")
    fun callGetProductInfoOld(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s ("city") city: String, @s("product") product: String): com.microsoft.clarity.g30.b<ApiV4Response<ApiV4Data<Deal>>>



    @f("/v4/api/magento/vendors/{vendorId}/rating")
    fun callGetVendorRating(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("vendorId") vendorId: Int): com.microsoft.clarity.g30.b<VendorRating>

    @f("/v4/api/magento/categories/{vendorId}/vendors")
    fun callGetVendorList(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("vendorId") vendorId: Int, @t("offset") offset: Int, @t("limit") limit: Int): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<VendorList>>>>

    @f("/v4/api/magento/vendors/{vendorId}/products")
    fun callGetVendorProducts(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("vendorId") vendorId: Int, @t("offset") offset: Int, @t("limit") limit: Int, @t("filter_grouped") filterGrouped: Boolean): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<VendorProducts>>>>

    /**
     * Same path as callGetSubCategoriesNew. This one sends level and parses children as
     * ApiV4Categories<List<Child>>, while the new one parses ApiV4Data<SubCategory>.
     */
    @f("/v4/api/magento/categories/{coupon}/subcategories")
    fun callGetSubCategories(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("coupon") coupon: Int, @t("level") level: Int): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Categories<List<Child>>>>>

    @f("/v4/api/magento/categories/{coupon}/subcategories")
    fun callGetSubCategoriesNew(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String, @s("coupon") coupon: Int): i<ApiV4Response<List<ApiV4Data<SubCategory>>>>

    /**
     * Uses the same filter and paging keys as callGetCategoryDeals, minus q and category, with the
     * tag id in the path.
     */
    @f("/v4/api/magento/tags/{tagId}/products")
    fun callGetTagDeals(
        @s("tagId")tagId: String,
        @t("filters[price_from]") priceFrom: Int?,
        @t("filters[price_to]") priceTo: Int?,
        @t("filters[score_range]") scoreRange: ArrayList<Int>?,
        @t("sort_by") sortBy: String,
        @t("sort_order") sortOrder: String,
        @t("offset") offset: Int,
        @t("limit") limit: Int,
        @u filterOptions: HashMap<String, String>?
    ): i<ApiV4Response<List<ApiV4Data<Deal>>>>


    @f("/v4/api/magento/cities/{city}/products/{product}/related")
    fun callGetSimilarDeals(
            @com.microsoft.clarity.k30.i("x-api-key") apiKey: String,
            @s("city") city: String,
            @s("product") product: String,
            @t("offset") offset: Int,
            @t("limit") limit: Int
    ): com.microsoft.clarity.g30.b<ApiV4Response<List<ApiV4Data<Deal>>>>

    /**
     * Version 5 path with view=mobile fixed in the path. Page is a string, not a number.
     */
    @f("/v5/api/backpack/cities/{city}/homepages?view=mobile")
    fun callGetHomePage(@s("city") city: String,@t("page") page: String): i<ApiV4Response<List<HomePageResponse>>>


    /**
     * Returns a bare VersionInfo, not ApiV4Response.
     */
    @f("/v4/api/magento/configs/app_versions")
    fun callGetVersionInfo(@com.microsoft.clarity.k30.i("x-api-key") apiKey: String): com.microsoft.clarity.g30.b<VersionInfo>

    /**
     * Zoom and offlineCashback are nullable, unlike the integer zoom of the city map calls.
     */
    @f("/v4/api/magento/vendors/near_vendors")
    fun callGetNearMeVendors(
        @t("center") center: String,
        @t("zoom") zoom: Float?,
        @t("category_ids") categoryIds: String,
        @t("offset") offset: Int,
        @t("limit") limit: Int,
        @t("offline_cashback") offlineCashback: Boolean?
    ): i<ApiV4Response<List<ApiV4Data<Vendor>>>>

    @f("/v4/api/magento/vendors/onmap")
    fun callGetNearMeVendorsOnMap(
        @t("center") center: String,
        @t("zoom") zoom: Float?,
        @t("category_ids") categoryIds: String,
        @t("offline_cashback") offlineCashback: Boolean?
    ): i<ApiV4Response<List<MapMarkerInfo>>>

    /**
     * Targets one review id under the same base that callCreateUsefulReview sends a body to. Both
     * type the result as Any.
     */
    @b("v5/api/magento/useful_reviews/{reviews_id}")
    fun callDeleteUseful(
            @com.microsoft.clarity.k30.i("X-SESSION") Session: String,
            @s("reviews_id") reviewsId: String,
    ): i<Any>

    @o("/v5/api/magento/useful_reviews")
    fun callCreateUsefulReview(
            @com.microsoft.clarity.k30.i("X-SESSION") Session: String,
            @a_2 body: UsefulReviewRequestModel,
    ): i<Any>

    @f("/v5/api/magento/vendors/{vendor}/reviews")
    fun callShowReview(
        @com.microsoft.clarity.k30.i("X-SESSION") Session: String,
        @com.microsoft.clarity.k30.i("x-api-key") apiKey: String,
        @s("vendor") vendor: String,
        @t("offset") offset: Int?,
        @t("limit") limit: Int?
    ): i<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.VendorReview>>>>



    @o("v5/api/magento/reviews")
    fun callSubmitReview(@com.microsoft.clarity.k30.i("X-SESSION") Session: String, @a_2 submitReviewRequest: SubmitReviewRequestModel): i<ApiV4Response<SubmitReviewResponse>>
    /**
     * Interface defaults apply when callers omit arguments: cityId 5, with subcategory and
     * isNearMe true.
     */
    @f("/v4/api/magento/categories")
    fun callGetNearMeCategories(
        @t("city_id") cityId: Int = 5,
        @t("subcategory") subcategory: Boolean = true,
        @t("is_nearme") isNearMe: Boolean = true
    ): i<ApiV4Response<List<ApiV4Data<Category>>>>

    @f("/v4/api/magento/chainstore/{chain_store_id}")
    fun callGetChainStoreInfo(
            @s("chain_store_id") chainStoreId: String
    ): i<ApiV4Response<ChainStoreContainer>>

    /**
     * Returns ChainStoreVendorsResponseContainer rather than ApiV4Response, which adds
     * vendor_count.
     */
    @f("/v4/api/magento/chainstore/{chain_store_id}/vendors")
    fun callGetChainStoreVendors(
            @com.microsoft.clarity.k30.i("x-api-key") apiKey: String,
            @s("chain_store_id") chainStoreId: String,
            @t("city_id") cityId: Int,
            @t("center") center: String,
            @t("offset") offset: Int,
            @t("limit") limit: Int
    ): i<ChainStoreVendorsResponseContainer<List<ApiV4Data<Vendor>>>>
}
