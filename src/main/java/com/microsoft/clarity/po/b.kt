package com.microsoft.clarity.po

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiRequest
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Service
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.Referrer
import com.ixlemex.ixlemex.data.model.TDCLoginTokenResponseModel
import com.ixlemex.ixlemex.data.model.VersionInfo
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.data.model.HotelSearchResponse
import com.ixlemex.ixlemex.data.model.TravelApiResponse
import com.ixlemex.ixlemex.data.model.TravelCategoryTab
import com.ixlemex.ixlemex.data.model.TravelCities
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.data.api.renderer.retro.TravelApiService
import com.ixlemex.ixlemex.data.model.entity.PlatformInfo
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's data repository: what is kept on the device (session, signed-in customer, intro and
 * city choices, referrers, the login token) and the server calls the older screens make through
 * the app's network set-up. Server answers come back on the main thread.
 */
@Singleton
open class b @Inject constructor(
    @ApplicationContext context: Context,
    private val network: IxlemexNetwork
) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val mainThread = Handler(Looper.getMainLooper())

    /** The older API (version info, cities), on the app's one Retrofit. */
    val apiService: ApiV4Service by lazy { network.create(ApiV4Service::class.java) }

    // --- session

    /** The stored session token, null before one is opened. */
    fun A0(): String? = preferences.getString(KEY_SESSION, null)

    fun C(session: String) = preferences.edit().putString(KEY_SESSION, session).apply()

    /** The two parts of the basket's payment page address: the API base URL and the session. */
    fun getPrimaryUrlParam(): String = com.microsoft.clarity.uv.AppConfig.h()

    fun getSecondaryUrlParam(): String = A0() ?: ""

    /**
     * Opens a new session on the server and hands its token to [onSuccess]; the token is not
     * stored here.
     */
    fun u1(onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromMethod("startSession"), String::class.java, onSuccess, onFailure)

    // --- customer

    /** The signed-in customer; throws UserNotLoggedInException when nobody is signed in. */
    @Throws(UserNotLoggedInException::class)
    fun d1(): CustomerInfo {
        val json = preferences.getString(KEY_CUSTOMER, null) ?: throw UserNotLoggedInException()
        return gson.fromJson(json, CustomerInfo::class.java)
    }

    /** Throws UserNotLoggedInException when nobody is signed in (the older screens' check). */
    @Throws(UserNotLoggedInException::class)
    fun checkLoggedIn() {
        d1()
    }

    /** The signed-in customer's id, empty when nobody is signed in. */
    fun getUserId(): String = try {
        d1().customerID ?: ""
    } catch (e: UserNotLoggedInException) {
        ""
    }

    /** Stores the signed-in customer; null signs out. */
    fun p1(customerInfo: CustomerInfo?) {
        preferences.edit().putString(KEY_CUSTOMER, customerInfo?.let { gson.toJson(it) }).apply()
    }

    /** Signs the customer out and forgets the login token. */
    fun h0() {
        preferences.edit().remove(KEY_CUSTOMER).remove(KEY_TDC_TOKEN).apply()
    }

    /** How many times the login prompt was put off. */
    fun r1(): Int = preferences.getInt(KEY_PENDING_COUNT, 0)

    // --- login token of the payment side (TDC)

    fun j0(): Boolean = e0().isNotEmpty()

    fun e0(): String = preferences.getString(KEY_TDC_TOKEN, null) ?: ""

    fun u0(token: String) = preferences.edit().putString(KEY_TDC_TOKEN, token).apply()

    /** Asks the server for a payment-side login token for the signed-in customer. */
    fun e1(): Single<ApiResponse<TDCLoginTokenResponseModel>> =
        Single.fromCallable {
            val request = ApiRequest.createFromCall(A0(), "customer.tdc_login_token")
            network.okHttpClient.newCall(rpcRequest(request)).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                gson.fromJson<ApiResponse<TDCLoginTokenResponseModel>>(
                    response.body!!.charStream(),
                    TypeToken.getParameterized(ApiResponse::class.java, TDCLoginTokenResponseModel::class.java).type
                )
            }
        }

    // --- app versions

    /** The versions the server last named (qo.LegacyApiRequests.i). */
    @Volatile
    var versionInfo: VersionInfo? = null

    /** The versions for this platform; NotFoundException before the server named them. */
    @Throws(NotFoundException::class)
    fun i1(): PlatformInfo = versionInfo?.android ?: throw NotFoundException()

    // --- intro and city

    var isIntroShown: Boolean
        get() = preferences.getBoolean(KEY_INTRO_SHOWN, false)
        set(value) = preferences.edit().putBoolean(KEY_INTRO_SHOWN, value).apply()

    fun p(): Boolean = isIntroShown

    /** True once a city was chosen. */
    fun X0(): Boolean = preferences.contains(KEY_CITY_ID)

    fun i(): String = preferences.getString(KEY_CITY_ID, null) ?: ""

    fun R0(cityId: String) = preferences.edit().putString(KEY_CITY_ID, cityId).apply()

    fun D(cityName: String) = preferences.edit().putString(KEY_CITY_NAME, cityName).apply()

    /** Forgets what was kept for the former city. */
    fun q1() = preferences.edit().remove(KEY_HOME_CACHE).apply()

    /** Marks the categories as to be loaded again. */
    fun O0(stale: Boolean) = preferences.edit().putBoolean(KEY_CATEGORIES_STALE, stale).apply()

    /** Marks the home page as to be loaded again. */
    fun L0(stale: Boolean) = preferences.edit().putBoolean(KEY_HOME_STALE, stale).apply()

    /** A page of the deals [request] asks for: its category, filters, sort order, offset and size. */
    fun E(request: com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<Deal>>>> =
        apiService.callGetCategoryDeals(
            request.query.orEmpty(), request.slug, request.minPrice, request.maxPrice, request.score,
            request.sortBy.orEmpty(), request.sortOrder.orEmpty(), request.offset, request.limit, request.extraFilter ?: hashMapOf()
        )

    /** The deals of the category [categoryId] on the map of [cityId], around [center] within [radius] metres. */
    fun g0(cityId: String, categoryId: String, center: String, radius: Int, zoom: Int, canUseNowOnly: Boolean): io.reactivex.Observable<List<com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo>> =
        apiService.callGetDealsOnMapObserveBase(API_KEY, cityId, categoryId, center, radius, zoom, canUseNowOnly)

    /** The near-me categories, with their subcategories. */
    fun U(): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.entity.Category>>>> =
        apiService.callGetNearMeCategories()

    /** A page of the vendors around the [request]'s centre; [offlineCashback] true for those with offline cashback only. */
    fun B0(request: com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel, offlineCashback: Boolean?): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.entity.Vendor>>>> =
        apiService.callGetNearMeVendors(request.locationCenter.orEmpty(), request.zoom, request.categoryIds, request.offset, request.limit, offlineCashback)

    /** The vendors and groups of vendors on the map around the [request]'s centre. */
    fun x1(request: com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel, offlineCashback: Boolean?): io.reactivex.Observable<ApiV4Response<List<com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo>>> =
        apiService.callGetNearMeVendorsOnMap(request.locationCenter.orEmpty(), request.zoom, request.categoryIds, offlineCashback)

    fun getNearMeCategories() = U()

    fun getNearMeVendors(request: com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel, offlineCashback: Boolean?) = B0(request, offlineCashback)

    fun getNearMeVendorsOnMap(request: com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel, offlineCashback: Boolean?) = x1(request, offlineCashback)

    /** The deals of the vendor [vendorId], in short form. */
    fun y0(vendorId: Long): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.entity.ShortDeal>>>> =
        apiService.callGetDealOfVendors(vendorId)

    /** The home page of the city [citySlug] as laid out for [page] (the core page when none is named). */
    fun C0(page: String?, citySlug: String): io.reactivex.Observable<ApiV4Response<List<com.ixlemex.ixlemex.data.model.entity.HomePageResponse>>> =
        apiService.callGetHomePage(citySlug, page ?: "core")

    /** Marks what the screens kept as to be loaded again (after a sign-in or a card change). */
    fun S0() = L0(true)

    // --- cashback intro

    /** True once the cashback intro was gone through. */
    fun t0(): Boolean = preferences.getBoolean(KEY_CASHBACK_INTRO_SEEN, false)

    fun Y0() = preferences.edit().putBoolean(KEY_CASHBACK_INTRO_SEEN, true).apply()

    // --- referrers

    /** True once the install referrer was handled. */
    fun a0(): Boolean = preferences.getBoolean(KEY_INSTALL_REFERRER_DONE, false)

    fun k1(done: Boolean) = preferences.edit().putBoolean(KEY_INSTALL_REFERRER_DONE, done).apply()

    fun j1(): String = preferences.getString(KEY_INSTALL_REFERRER, null) ?: ""

    fun t1(referrer: String) = preferences.edit().putString(KEY_INSTALL_REFERRER, referrer).apply()

    fun B(referrer: String) = preferences.edit().putString(KEY_OPEN_REFERRER, referrer).apply()

    /** Stores the campaign (utm_source) the install came from. */
    fun I0(utmSource: String) = preferences.edit().putString(KEY_UTM_SOURCE, utmSource).apply()

    /** Asks the server for the referrers of this device. */
    fun o1(onSuccess: (List<Referrer>?) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "referrer.list"), REFERRERS, onSuccess, onFailure)

    /** Reports a referrer the device already knows and gets the server's answer. */
    fun o0(referrer: String, onSuccess: (List<Referrer>?) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "referrer.track", listOf(referrer)), REFERRERS, onSuccess, onFailure)

    /**
     * What a path of the shop's web site stands for (a product or a category), as the server
     * routes it; a path it doesn't route comes back to [onFailure].
     */
    fun j(path: String, onSuccess: (com.ixlemex.ixlemex.data.model.ProductType) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "url.route", listOf(path)), com.ixlemex.ixlemex.data.model.ProductType::class.java, onSuccess, onFailure)

    // --- deals

    /** Downloads a page of the deals like [dealId] in the city [cityId]; they come back on the main thread. */
    fun h(
        cityId: String,
        dealId: String,
        offset: Int,
        limit: Int,
        onSuccess: (List<Deal>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apiService.callGetSimilarDeals(API_KEY, cityId, dealId, offset, limit)
            .enqueue(object : retrofit2.Callback<ApiV4Response<List<ApiV4Data<Deal>>>> {
                override fun onResponse(
                    call: retrofit2.Call<ApiV4Response<List<ApiV4Data<Deal>>>>,
                    response: retrofit2.Response<ApiV4Response<List<ApiV4Data<Deal>>>>
                ) {
                    val body = response.body()
                    if (!response.isSuccessful || body == null || body.error) {
                        mainThread.post { onFailure(IOException(body?.message ?: "HTTP ${response.code()}")) }
                    } else {
                        val deals = body.data.orEmpty().mapNotNull { it.result }
                        mainThread.post { onSuccess(deals) }
                    }
                }

                override fun onFailure(call: retrofit2.Call<ApiV4Response<List<ApiV4Data<Deal>>>>, t: Throwable) {
                    mainThread.post { onFailure(t) }
                }
            })
    }

    // --- marketplace: the coupon category's children, a category's vendors, a vendor's products and rating

    private var selectedCategoryId: String? = null

    /** The marketplace category the customer picked; its vendors are listed next. */
    fun setSelectedCategoryId(categoryId: String) {
        selectedCategoryId = categoryId
    }

    fun getSelectedCategoryId(): String? = selectedCategoryId

    /** The children of each subcategory of [categoryId], to [onSuccess] on the main thread. */
    fun loadChildCategories(categoryId: Int, level: Int, onSuccess: (List<List<com.ixlemex.ixlemex.data.model.entity.marketplace.categories.Child>>) -> Unit,
                            onFailure: (Throwable) -> Unit) =
        answer(apiService.callGetSubCategories(API_KEY, categoryId, level), { data -> data.mapNotNull { it.children } }, onSuccess, onFailure)

    fun loadCategoryVendors(categoryId: Int, offset: Int, limit: Int, onSuccess: (List<com.ixlemex.ixlemex.data.model.entity.marketplace.VendorList>) -> Unit,
                            onFailure: (Throwable) -> Unit) =
        answer(apiService.callGetVendorList(API_KEY, categoryId, offset, limit), { data -> data.mapNotNull { it.result } }, onSuccess, onFailure)

    fun loadVendorProducts(vendorId: Int, offset: Int, limit: Int, filterGrouped: Boolean,
                           onSuccess: (List<com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts.VendorProducts>) -> Unit,
                           onFailure: (Throwable) -> Unit) =
        answer(apiService.callGetVendorProducts(API_KEY, vendorId, offset, limit, filterGrouped), { data -> data.mapNotNull { it.result } }, onSuccess, onFailure)

    fun loadVendorRating(vendorId: Int, onSuccess: (com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating) -> Unit, onFailure: (Throwable) -> Unit) {
        apiService.callGetVendorRating(API_KEY, vendorId).enqueue(object : retrofit2.Callback<com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating> {
            override fun onResponse(call: retrofit2.Call<com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating>,
                                    response: retrofit2.Response<com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating>) {
                val body = response.body()
                mainThread.post { if (body != null) onSuccess(body) else onFailure(IOException("HTTP ${response.code()}")) }
            }

            override fun onFailure(call: retrofit2.Call<com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating>, t: Throwable) {
                mainThread.post { onFailure(t) }
            }
        })
    }

    /** An ApiV4 list call's data, through [map], to [onSuccess] on the main thread; an error answer to [onFailure]. */
    private fun <T, R> answer(call: retrofit2.Call<ApiV4Response<T>>, map: (T) -> R, onSuccess: (R) -> Unit, onFailure: (Throwable) -> Unit) {
        call.enqueue(object : retrofit2.Callback<ApiV4Response<T>> {
            override fun onResponse(call: retrofit2.Call<ApiV4Response<T>>, response: retrofit2.Response<ApiV4Response<T>>) {
                val data = response.body()?.takeIf { response.isSuccessful && !it.error }?.data
                mainThread.post { if (data != null) onSuccess(map(data)) else onFailure(IOException(response.body()?.message ?: "HTTP ${response.code()}")) }
            }

            override fun onFailure(call: retrofit2.Call<ApiV4Response<T>>, t: Throwable) {
                mainThread.post { onFailure(t) }
            }
        })
    }

    /** The cities the app serves, to [onSuccess] on the main thread. */
    fun g(onSuccess: (List<com.ixlemex.ixlemex.data.model.City>?) -> Unit, onFailure: (Throwable) -> Unit) {
        single { apiService.callGetListOfCitiesOld(API_KEY) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ mainThread.post { onSuccess(it) } }, { mainThread.post { onFailure(it) } })
    }

    /** The signed-in customer's wallet credit, to [onSuccess] on the main thread. */
    fun downloadCredit(onSuccess: (com.ixlemex.ixlemex.data.model.Credit) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "customer.credit"), com.ixlemex.ixlemex.data.model.Credit::class.java, onSuccess, onFailure)

    /** The signed-in customer's last order (the one just placed), to [onSuccess] on the main thread. */
    fun getLastOrder(onSuccess: (com.ixlemex.ixlemex.data.model.LastOrder) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "customer.last_order"), com.ixlemex.ixlemex.data.model.LastOrder::class.java, onSuccess, onFailure)

    /** The signed-in customer's mobile number; empty when nobody is signed in. */
    fun Q(): String = preferences.getString(KEY_CUSTOMER, null)?.let { gson.fromJson(it, CustomerInfo::class.java).mobile } ?: ""

    /** A JSON-RPC call as the signed-in customer; its result or error comes back on the main thread. */
    fun <T> call(method: String, resultType: Type, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit, vararg args: Any?) =
        rpc(ApiRequest.createFromCall(A0(), method, args.toList()), resultType, onSuccess, onFailure)

    // --- bookmark tooltip

    /** True once the user bookmarked a deal, so the bookmark tooltip is no longer needed. */
    fun w1(): Boolean = preferences.getBoolean(KEY_BOOKMARKED, false)

    /** How many times the bookmark tooltip was shown. */
    fun c1(): Int = preferences.getInt(KEY_BOOKMARK_TOOLTIP_COUNT, 0)

    /** When the bookmark tooltip was last shown (epoch milliseconds), 0 before it ever was. */
    fun o(): Long = preferences.getLong(KEY_BOOKMARK_TOOLTIP_DATE, 0L)

    /** Counts one more showing of the bookmark tooltip. */
    fun markBookmarkTooltipShown() = preferences.edit().putInt(KEY_BOOKMARK_TOOLTIP_COUNT, c1() + 1).apply()

    /** Keeps now as when the bookmark tooltip was last shown. */
    fun markBookmarkTooltipSeen() = preferences.edit().putLong(KEY_BOOKMARK_TOOLTIP_DATE, System.currentTimeMillis()).apply()

    // --- feedback

    /** True once the user went to rate the app. */
    fun a(): Boolean = preferences.getBoolean(KEY_RATED, false)

    /** True once the user sent feedback. */
    fun T(): Boolean = preferences.getBoolean(KEY_FEEDBACK_SENT, false)

    /** The date before which the user is not asked for feedback again (the epoch when none). */
    fun b0(): Date = Date(preferences.getLong(KEY_FEEDBACK_THRESHOLD, 0L))

    fun D0() = preferences.edit().putBoolean(KEY_RATED, true).apply()

    fun v() = preferences.edit().putBoolean(KEY_FEEDBACK_SENT, true).apply()

    // --- bookmarks (kept on the device)

    private fun bookmarks(): List<BookmarkedDeal> =
        preferences.getString(KEY_BOOKMARKS, null)?.let { gson.fromJson<List<BookmarkedDeal>>(it, BOOKMARKS) } ?: emptyList()

    private fun saveBookmarks(list: List<BookmarkedDeal>) =
        preferences.edit().putString(KEY_BOOKMARKS, gson.toJson(list)).apply()

    /** Keeps [deal] as bookmarked (once per product); the list then has a new bookmark. */
    fun Z(deal: BookmarkedDeal) {
        saveBookmarks(bookmarks().filter { it.productId != deal.productId } + deal)
        preferences.edit().putBoolean(KEY_NEW_BOOKMARKS, true).apply()
    }

    /** Forgets the bookmark of [deal]'s product. */
    fun O(deal: BookmarkedDeal) = saveBookmarks(bookmarks().filter { it.productId != deal.productId })

    fun H0(productId: String): Boolean = bookmarks().any { it.productId == productId }

    // --- discount codes a push brought (kept on the device)

    /** Keeps [code] (once: equal codes are kept as the newest); the discount code screen lists them. */
    fun saveDiscountCode(code: com.ixlemex.ixlemex.data.model.entity.DiscountCode) =
        preferences.edit().putString(KEY_DISCOUNT_CODES, gson.toJson(listOf(code) + discountCodes().filter { it != code })).apply()

    /** The kept discount codes, newest first. */
    fun discountCodes(): List<com.ixlemex.ixlemex.data.model.entity.DiscountCode> =
        preferences.getString(KEY_DISCOUNT_CODES, null)?.let { gson.fromJson<List<com.ixlemex.ixlemex.data.model.entity.DiscountCode>>(it, DISCOUNT_CODES) }
            ?.sortedByDescending { it.timestamp } ?: emptyList()

    /** The bookmarked deals, oldest first; once read, none of them is new. */
    fun l1(): Single<List<BookmarkedDeal>> = Single.fromCallable {
        preferences.edit().putBoolean(KEY_NEW_BOOKMARKS, false).apply()
        bookmarks()
    }

    /** True when a deal was bookmarked since the bookmarks were last read. */
    fun hasNewBookmarks(): Boolean = preferences.getBoolean(KEY_NEW_BOOKMARKS, false)

    /** Marks the home page as to be loaded again, so its deals show a new bookmark. */
    fun S() = L0(true)

    fun W0(bookmarked: Boolean) = preferences.edit().putBoolean(KEY_BOOKMARKED, bookmarked).apply()

    /** The bank cards of the customer [customerId]. */
    fun getBankCards(customerId: String): io.reactivex.Observable<ApiV4Response<List<com.ixlemex.ixlemex.data.model.BankCard>>> =
        single { apiService.callGetBankCards(customerId) }.toObservable()

    /** The first [limit] reviews of the vendor [vendorId] from [offset], as the signed-in session. */
    fun getVendorReviews(vendorId: String, limit: Int, offset: Int): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.VendorReview>>>> =
        apiService.callShowReview(A0() ?: "", API_KEY, vendorId, offset, limit)

    /** The reviews of the offline-cashback vendor [vendorId]: [page] of [pageSize] reviews, sorted by likes ([order]). */
    fun getVendorReviews(vendorId: String, page: String, pageSize: String, order: String): io.reactivex.Observable<ApiV4Response<List<com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse>?>> = Single.fromCallable {
        val url = network.retrofit.baseUrl().resolve("v4/api/commentify/entities/core/vendor/$vendorId/comments")!!.newBuilder()
            .addQueryParameter("offset", page).addQueryParameter("limit", pageSize).addQueryParameter("sorts[like_count]", order).build()
        network.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            gson.fromJson<ApiV4Response<List<com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse>?>>(
                response.body!!.charStream(),
                TypeToken.getParameterized(ApiV4Response::class.java,
                    TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse::class.java).type).type
            )
        }
    }.toObservable()

    /** Marks the review [request] names as useful, as the signed-in session. */
    fun createUsefulRate(request: com.ixlemex.ixlemex.data.model.UsefulReviewRequestModel): io.reactivex.Observable<Any> =
        apiService.callCreateUsefulReview(A0() ?: "", request)

    /** Keeps the id of the review last marked as useful. */
    fun saveRatingId(ratingId: String) = preferences.edit().putString(KEY_RATING_ID, ratingId).apply()

    /** Keeps the vendor whose reviews are listed. */
    fun saveVendor(vendorId: String, vendorName: String) =
        preferences.edit().putString(KEY_REVIEW_VENDOR_ID, vendorId).putString(KEY_REVIEW_VENDOR_NAME, vendorName).apply()

    /** Takes back the useful mark of the review [ratingId]. */
    fun deleteUsefulRate(ratingId: String): io.reactivex.Observable<Any> = apiService.callDeleteUseful(A0() ?: "", ratingId)

    // --- product questions (JSON-RPC; the code names no method, these names are made up)

    /** The questions asked about the product [productId], with their answers. */
    fun r(productId: String): Single<ApiResponse<List<com.ixlemex.ixlemex.data.model.ProductQuestion>>> =
        rpcSingle("product.questions", TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.ProductQuestion::class.java).type, productId)

    /** Asks [question] about the product [productId] as the signed-in customer. */
    fun E0(productId: String, question: String): Single<ApiResponse<Any>> =
        rpcSingle("product.question.add", Any::class.java, productId, question)

    // --- cart (JSON-RPC; the last cart and its payment methods are kept on the device)

    /** Adds [products] to the cart; the result carries the cart and its payment methods. */
    fun addProductsToCart(products: List<com.ixlemex.ixlemex.data.model.ProductUpdate>): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("cart.add", com.ixlemex.ixlemex.data.model.Result::class.java, products)

    fun saveCart(cart: com.ixlemex.ixlemex.data.model.Cart) = preferences.edit().putString(KEY_CART, gson.toJson(cart)).apply()

    fun clearCartCache() = preferences.edit().remove(KEY_CART).apply()

    /** The number of items of the kept cart, 0 when none is kept. */
    fun getCartItemCount(): Int =
        preferences.getString(KEY_CART, null)?.let { gson.fromJson(it, com.ixlemex.ixlemex.data.model.Cart::class.java).itemsSize } ?: 0

    fun savePaymentMethods(methods: List<com.ixlemex.ixlemex.data.model.PaymentMethod>) =
        preferences.edit().putString(KEY_PAYMENT_METHODS, gson.toJson(methods)).apply()

    fun clearPaymentMethods() = preferences.edit().remove(KEY_PAYMENT_METHODS).apply()

    /** The server's cart (the older cart list and checkout). */
    fun getCart(): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Cart>> =
        rpcSingle("cart.info", com.ixlemex.ixlemex.data.model.Cart::class.java)

    /** Takes [products] out of the cart; the result carries the cart left and its payment methods. */
    fun removeProducts(products: List<com.ixlemex.ixlemex.data.model.ProductId>): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("cart.product.remove", com.ixlemex.ixlemex.data.model.Result::class.java, *products.toTypedArray())

    /** Sets the counts of [products]; the result as for removeProducts. */
    fun updateProducts(products: List<com.ixlemex.ixlemex.data.model.ProductUpdate>): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("cart.product.update", com.ixlemex.ixlemex.data.model.Result::class.java, *products.toTypedArray())

    fun getPaymentMethods(): Single<ApiResponse<com.ixlemex.ixlemex.data.model.CartPayment>> =
        rpcSingle("cart.payment.list", com.ixlemex.ixlemex.data.model.CartPayment::class.java)

    fun setPaymentMethod(code: String): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("cart.payment.set", com.ixlemex.ixlemex.data.model.Result::class.java, code)

    fun applyDiscountCoupon(code: String): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("cart.coupon.add", com.ixlemex.ixlemex.data.model.Result::class.java, code)

    fun removeDiscountCoupon(): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("cart.coupon.remove", com.ixlemex.ixlemex.data.model.Result::class.java)

    /** Spends [amount] of the customer's credit on the cart; the status says whether the credit covers it. */
    fun validateCredit(amount: Double): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("cart.credit.apply", com.ixlemex.ixlemex.data.model.Result::class.java, amount.toLong())

    /** The cart kept on the device, an empty one when none is kept. */
    fun getSavedCart(): com.ixlemex.ixlemex.data.model.Cart =
        preferences.getString(KEY_CART, null)?.let { gson.fromJson(it, com.ixlemex.ixlemex.data.model.Cart::class.java) } ?: com.ixlemex.ixlemex.data.model.Cart()

    // --- the cart under the names the credit screen calls it by (its cartPresenter())

    /** The credit products (deals that charge the wallet), to [onSuccess] on the main thread. */
    fun observe(onSuccess: (List<Deal>) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "product.credit_list", listOf<Any>()), DEALS, onSuccess, onFailure)

    /** Adds [products] to the cart, its result to [onSuccess] on the main thread. */
    fun load(products: List<com.ixlemex.ixlemex.data.model.ProductUpdate>, onSuccess: (com.ixlemex.ixlemex.data.model.Result) -> Unit,
             onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "cart.add", listOf(products)), com.ixlemex.ixlemex.data.model.Result::class.java, onSuccess, onFailure)

    /** Fetches the server's cart and keeps it on the device. */
    fun refreshCart() {
        getCart().subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ it.result?.let(::saveCart) }, { com.microsoft.clarity.uv.Logger.d(it) })
    }

    /** The cart a server answer carries, kept on the device. */
    fun setCartInfo(cart: com.ixlemex.ixlemex.data.model.Cart) = saveCart(cart)

    fun setPaymentMethods(methods: List<com.ixlemex.ixlemex.data.model.PaymentMethod>) = savePaymentMethods(methods)

    /** The cart's dialog: the repository shows none, so there is none to close. */
    fun dismissDialog() = Unit

    /** The session token, under the coupon screen's name. */
    fun getToken(): String = getAuthToken()

    /** The deal [productId] in the chosen city, to [onSuccess] on the main thread ([token] is the session, which every call carries). */
    fun getProductInfo(token: String, productId: String, onSuccess: (Deal) -> Unit, onFailure: (Throwable) -> Unit) {
        n0(i(), productId).map { it.data?.result ?: throw NotFoundException() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ mainThread.post { onSuccess(it) } }, { mainThread.post { onFailure(it) } })
    }

    /** The grand total of the cart being paid. */
    fun saveGrandTotal(total: String) = preferences.edit().putString(KEY_GRAND_TOTAL, total).apply()

    // --- the cart under the older basket's and configure screen's names (activity/BasketActivity, ConfigureActivity)

    @get:JvmName("keptCart")
    val cart: com.ixlemex.ixlemex.data.model.Cart get() = getSavedCart()

    @get:JvmName("signedInUserId")
    val userId: String get() = getUserId()

    @get:JvmName("keptCartItemCount")
    val cartItemCount: Int get() = getCartItemCount()

    @get:JvmName("keptCategories")
    val categories: List<com.ixlemex.ixlemex.data.model.entity.Category> get() = getCategories()

    /** The payment methods savePaymentMethods kept, empty when none are kept. */
    val paymentMethods: List<com.ixlemex.ixlemex.data.model.PaymentMethod>
        get() = preferences.getString(KEY_PAYMENT_METHODS, null)?.let {
            gson.fromJson<List<com.ixlemex.ixlemex.data.model.PaymentMethod>>(it, TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.PaymentMethod::class.java).type)
        } ?: emptyList()

    @get:Throws(com.ixlemex.ixlemex.exception.CategoryNotFoundException::class)
    val currentShippingMethod: com.ixlemex.ixlemex.model.entity.Shipping.ShippingMethod get() = selectedShippingMethod

    /** True while the kept cart holds goods to be shipped. */
    val isShippingRequired: Boolean get() = getSavedCart().hasShipping()

    fun getCartInfo(next: (com.ixlemex.ixlemex.data.model.Cart?) -> Unit, error: (Throwable) -> Unit) =
        call("cart.info", com.ixlemex.ixlemex.data.model.Cart::class.java, next, error)

    fun updateProductsInCart(productUpdates: List<com.ixlemex.ixlemex.data.model.ProductUpdate>, next: (com.ixlemex.ixlemex.data.model.Result) -> Unit, error: (Throwable) -> Unit) =
        call("cart.product.update", com.ixlemex.ixlemex.data.model.Result::class.java, next, error, *productUpdates.toTypedArray())

    fun removeProductsFromCart(productIds: List<com.ixlemex.ixlemex.data.model.ProductId>, next: (com.ixlemex.ixlemex.data.model.Result) -> Unit, error: (Throwable) -> Unit) =
        call("cart.product.remove", com.ixlemex.ixlemex.data.model.Result::class.java, next, error, *productIds.toTypedArray())

    fun getCartPaymentMethods(next: (com.ixlemex.ixlemex.data.model.CartPayment) -> Unit, error: (Throwable) -> Unit) =
        call("cart.payment.list", com.ixlemex.ixlemex.data.model.CartPayment::class.java, next, error)

    fun usePaymentMethod(id: String, next: (com.ixlemex.ixlemex.data.model.Result) -> Unit, error: (Throwable) -> Unit) =
        call("cart.payment.set", com.ixlemex.ixlemex.data.model.Result::class.java, next, error, id)

    fun addProductsToCart(products: List<com.ixlemex.ixlemex.data.model.ProductUpdate>, onSuccess: (com.ixlemex.ixlemex.data.model.Result) -> Unit,
                          onFailure: (Throwable) -> Unit) = load(products, onSuccess, onFailure)

    /** The configurable options of the product [productId] (size, colour, ...), keyed by attribute. */
    fun getProductsOptions(productId: String, onSuccess: (Map<String, com.ixlemex.ixlemex.model.entity.ProductOption>) -> Unit, onFailure: (Throwable) -> Unit) =
        call("product.options", TypeToken.getParameterized(Map::class.java, String::class.java, com.ixlemex.ixlemex.model.entity.ProductOption::class.java).type,
            onSuccess, onFailure, productId)

    // --- addresses and shipping (the older address book, its form and the cart's address step)

    /** Throws UserNotLoggedInException when nobody is signed in (the address book's check). */
    @Throws(UserNotLoggedInException::class)
    fun checkCustomerInfo() = checkLoggedIn()

    /** The signed-in customer's addresses. */
    fun getAddresses(onSuccess: (List<com.ixlemex.ixlemex.data.model.Address>?) -> Unit, onFailure: (Throwable) -> Unit) =
        call("customer.address.list", ADDRESSES, onSuccess, onFailure)

    fun fetchCustomerAddresses(onSuccess: (List<com.ixlemex.ixlemex.data.model.Address>) -> Unit, onFailure: (Throwable) -> Unit) =
        call("customer.address.list", ADDRESSES, onSuccess, onFailure)

    fun addCustomerAddress(address: com.ixlemex.ixlemex.model.entity.CustomerAddress, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) =
        call("customer.address.add", Any::class.java, onSuccess, onFailure, address)

    fun updateCustomerAddress(addressId: String, address: com.ixlemex.ixlemex.model.entity.CustomerAddress, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) =
        call("customer.address.update", Any::class.java, onSuccess, onFailure, addressId, address)

    fun removeAddress(addressId: String, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) =
        call("customer.address.remove", Any::class.java, onSuccess, onFailure, addressId)

    /** The regions (provinces) of the country [countryId]. */
    fun getRegions(countryId: String, onSuccess: (List<com.ixlemex.ixlemex.model.entity.Region>) -> Unit, onFailure: (Throwable) -> Unit) =
        call("directory.regions", REGIONS, onSuccess, onFailure, countryId)

    /** The number of items of the kept cart: 0 while no cart with items is kept (no address to set). */
    val cartId: Int get() = getCartItemCount()

    /** The address the cart goes to; CategoryNotFoundException while none is chosen. */
    @get:Throws(com.ixlemex.ixlemex.exception.CategoryNotFoundException::class)
    val currentAddress: com.ixlemex.ixlemex.data.model.Address
        get() = preferences.getString(KEY_CURRENT_ADDRESS, null)?.let { gson.fromJson(it, com.ixlemex.ixlemex.data.model.Address::class.java) }
            ?: throw com.ixlemex.ixlemex.exception.CategoryNotFoundException()

    fun setCustomerAddress(address: com.ixlemex.ixlemex.data.model.Address) = preferences.edit().putString(KEY_CURRENT_ADDRESS, gson.toJson(address)).apply()

    fun clearCurrentAddress() = preferences.edit().remove(KEY_CURRENT_ADDRESS).apply()

    /** A guest's address, kept on the device. */
    fun saveGuestAddress(address: com.ixlemex.ixlemex.data.model.Address) = preferences.edit().putString(KEY_GUEST_ADDRESS, gson.toJson(address)).apply()

    fun setGuestShippingAddress(address: com.ixlemex.ixlemex.data.model.Address, onSuccess: (com.ixlemex.ixlemex.model.entity.Result) -> Unit, onFailure: (Throwable) -> Unit) =
        call("cart.address.guest", com.ixlemex.ixlemex.model.entity.Result::class.java, onSuccess, onFailure, address)

    /** Sends the cart to the customer's address [addressId]; the result carries the cart and its shipping methods. */
    fun setCartAddress(addressId: String, onSuccess: (com.ixlemex.ixlemex.model.entity.Result) -> Unit, onFailure: (Throwable) -> Unit) =
        call("cart.address.set", com.ixlemex.ixlemex.model.entity.Result::class.java, onSuccess, onFailure, addressId)

    /** The shipping methods to the cart's address. */
    fun fetchShippingMethods(onSuccess: (com.ixlemex.ixlemex.model.entity.Shipping) -> Unit, onFailure: (Throwable) -> Unit) =
        call("cart.shipping.list", com.ixlemex.ixlemex.model.entity.Shipping::class.java, onSuccess, onFailure)

    fun getCartShippingMethods(onSuccess: (com.ixlemex.ixlemex.model.entity.Shipping) -> Unit, onFailure: (Throwable) -> Unit) = fetchShippingMethods(onSuccess, onFailure)

    /** The shipping methods of the carrier [code]. */
    fun getShippingMethods(code: String, onSuccess: (com.ixlemex.ixlemex.model.entity.Shipping) -> Unit, onFailure: (Throwable) -> Unit) =
        call("cart.shipping.list", com.ixlemex.ixlemex.model.entity.Shipping::class.java, onSuccess, onFailure, code)

    fun setCartShippingMethod(code: String, onSuccess: (com.ixlemex.ixlemex.model.entity.Result) -> Unit, onFailure: (Throwable) -> Unit) =
        call("cart.shipping.set", com.ixlemex.ixlemex.model.entity.Result::class.java, onSuccess, onFailure, code)

    /** The shipping method chosen for the cart; CategoryNotFoundException while none is. */
    @get:Throws(com.ixlemex.ixlemex.exception.CategoryNotFoundException::class)
    val selectedShippingMethod: com.ixlemex.ixlemex.model.entity.Shipping.ShippingMethod
        get() = preferences.getString(KEY_SHIPPING_METHOD, null)?.let { gson.fromJson(it, com.ixlemex.ixlemex.model.entity.Shipping.ShippingMethod::class.java) }
            ?: throw com.ixlemex.ixlemex.exception.CategoryNotFoundException()

    fun saveShippingMethod(method: com.ixlemex.ixlemex.model.entity.Shipping.ShippingMethod) = preferences.edit().putString(KEY_SHIPPING_METHOD, gson.toJson(method)).apply()

    fun clearShippingMethod() = preferences.edit().remove(KEY_SHIPPING_METHOD).apply()

    var cartShippingPrice: String
        get() = preferences.getString(KEY_SHIPPING_PRICE, null) ?: "0"
        set(value) = preferences.edit().putString(KEY_SHIPPING_PRICE, value).apply()

    /** The server's cart, as the older address screens read it. */
    fun fetchCart(onSuccess: (com.ixlemex.ixlemex.model.entity.Cart) -> Unit, onFailure: (Throwable) -> Unit) =
        call("cart.info", com.ixlemex.ixlemex.model.entity.Cart::class.java, onSuccess, onFailure)

    fun getCart(onSuccess: (com.ixlemex.ixlemex.model.entity.Cart) -> Unit, onFailure: (Throwable) -> Unit) = fetchCart(onSuccess, onFailure)

    fun saveCart(cart: com.ixlemex.ixlemex.model.entity.Cart) = preferences.edit().putString(KEY_CART, gson.toJson(cart)).apply()

    fun clearCart() = clearCartCache()

    /** The offline-cashback page of the vendor [vendorId]. */
    fun getOfflineCashbackVendor(vendorId: String): io.reactivex.Observable<com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse> =
        single { apiService.callGetOfflineCashbackVendor(API_KEY, vendorId) }.toObservable()

    /** The cashout requests of the signed-in customer. */
    fun getCashOutTransactions(): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.CashOutTransaction>>>> =
        single { apiService.callGetCashOutTransactions() }.toObservable()

    /** Asks for an amount of the signed-in customer's cashable credit to be paid to a bank account (sheba). */
    fun sendCashoutRequest(request: com.ixlemex.ixlemex.data.model.CashoutRequestModel): Single<ApiResponse<Any>> =
        rpcSingle("customer.cashout", Any::class.java, request)

    /** Sends the review [request] of the vendor [vendorId]; the answer's status tells how it went. */
    fun g(vendorId: String, request: com.ixlemex.ixlemex.data.model.SubmitCoreReviewRequestModel): Single<retrofit2.Response<okhttp3.ResponseBody>> =
        Single.fromCallable { apiService.callSubmitCoreReview(vendorId, request).execute() }

    /** The deal [productId] in the city [cityId]. */
    fun n0(cityId: String, productId: String): Single<ApiV4Response<ApiV4Data<Deal>>> =
        single { apiService.callGetProductInfoOld(API_KEY, cityId, productId) }

    // --- travel

    private val travelService: TravelApiService by lazy { network.create(TravelApiService::class.java) }

    /** The travel tabs the server offers. */
    fun w0(): Single<ApiV4Response<List<TravelCategoryTab>>> = single { travelService.callGetTravelCategories(API_KEY) }

    /** A page of travel deals (tours) for [request] in the city [cityId]. */
    fun v1(request: TravelSearchRequest, cityId: String): Single<ApiV4Response<List<ApiV4Data<Deal>>>> =
        single { travelService.callTravelSearch(API_KEY, cityId, request) }

    /** The destination cities of a search type (hotel, villa). */
    fun h1(searchType: String): Single<TravelApiResponse<TravelCities>> = single { travelService.callGetTravelCities(searchType) }

    /** Hotels (or villas) for [request]. */
    fun T0(request: HotelSearchRequestModel): Single<TravelApiResponse<HotelSearchResponse>> =
        single { travelService.callSearchHotels(request) }

    /** The hotel [request] names (its id), with its dates. */
    fun searchHotels(request: HotelSearchRequestModel): Single<TravelApiResponse<List<com.ixlemex.ixlemex.data.model.HotelDetailResponse>>> =
        single { travelService.callGetHotelDetail(request) }

    private fun lastSearches(): List<HotelSearchRequestModel> =
        preferences.getString(KEY_LAST_SEARCHES, null)?.let { gson.fromJson<List<HotelSearchRequestModel>>(it, LAST_SEARCHES) } ?: emptyList()

    /** Keeps [request] as the latest search of its type. */
    fun b(request: HotelSearchRequestModel) =
        preferences.edit().putString(KEY_LAST_SEARCHES, gson.toJson(listOf(request) + lastSearches())).apply()

    /** The searches kept for [searchType], latest first. */
    fun m1(searchType: String): Single<List<HotelSearchRequestModel>> =
        Single.fromCallable { lastSearches().filter { it.type == searchType } }

    // --- the customer's account (JSON-RPC calls made as the signed-in customer)

    /** The signed-in customer's info from the server. */
    fun X(): Single<ApiResponse<CustomerInfo>> = rpcSingle("customer.info", CustomerInfo::class.java)

    /** The wallet credit of the signed-in customer: its total, the cashable part and the cashout minimum. */
    fun fetchCredit(): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Credit>> =
        rpcSingle("customer.credit", com.ixlemex.ixlemex.data.model.Credit::class.java)

    /** The wallet transactions of the signed-in customer. */
    fun g1(): Single<ApiResponse<List<com.ixlemex.ixlemex.data.model.Transaction>>> =
        rpcSingle("customer.transactions", TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.Transaction::class.java).type)

    /** Saves the customer's details; [update] may also carry a new password. */
    fun m(update: com.ixlemex.ixlemex.data.model.CustomerUpdateWithoutPassword): Single<ApiResponse<Any>> =
        rpcSingle("customer.update", Any::class.java, update)

    /** Asks for a code sent to the new [mobile] number. */
    fun Y(mobile: String): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("customer.mobile.change", com.ixlemex.ixlemex.data.model.Result::class.java, mobile)

    /** Sends the code of [verification]; the number changes when it is right. */
    fun l0(verification: com.ixlemex.ixlemex.data.model.entity.SMSVerification): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("customer.mobile.verify", com.ixlemex.ixlemex.data.model.Result::class.java, verification)

    // --- signing in (JSON-RPC)

    /** Whether [username] is a new user, has a password, and may sign in by code. */
    fun n(username: com.ixlemex.ixlemex.data.model.Username): Single<ApiResponse<com.ixlemex.ixlemex.data.model.UserState>> =
        rpcSingle("customer.check", com.ixlemex.ixlemex.data.model.UserState::class.java, username)

    /** Signs in with the password of [login]. */
    fun s(login: com.ixlemex.ixlemex.data.model.CustomerLogin): Single<ApiResponse<com.ixlemex.ixlemex.data.model.CustomerLoginResponse>> =
        rpcSingle("customer.login", com.ixlemex.ixlemex.data.model.CustomerLoginResponse::class.java, login)

    /** Registers [registration], with the referrer the app was opened with. */
    fun p0(registration: com.ixlemex.ixlemex.data.model.CustomerRegistration, referrer: String?): Single<ApiResponse<com.ixlemex.ixlemex.data.model.CustomerRegistrationResponse>> =
        rpcSingle("customer.register", com.ixlemex.ixlemex.data.model.CustomerRegistrationResponse::class.java, registration, referrer)

    /** The referrer the app was last opened with (B()), empty when none. */
    fun Q0(): String = preferences.getString(KEY_OPEN_REFERRER, null) ?: ""

    /** Signs in with a social account of [provider]. */
    fun j(provider: String, token: com.ixlemex.ixlemex.data.model.SocialToken, idToken: String?): Single<ApiResponse<Any>> =
        rpcSingle("customer.social_login", Any::class.java, provider, token, idToken)

    /** Whether a social account of [provider] with [token] belongs to a customer; the answer comes back on the main thread. */
    fun hasSocialAccount(
        provider: String,
        token: com.ixlemex.ixlemex.data.model.SocialToken,
        onSuccess: (com.ixlemex.data.remote.dto.response.authentication.sso.SocialAccountResDTO) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = rpc(
        ApiRequest.createFromCall(A0(), "sso.has_social_account", listOf(provider, token)),
        com.ixlemex.data.remote.dto.response.authentication.sso.SocialAccountResDTO::class.java, onSuccess, onFailure
    )

    /** Sets the password of [reset]'s mobile number with the code sent to it. */
    fun s0(reset: com.ixlemex.ixlemex.data.model.entity.ResetCustomerPassword): Single<ApiResponse<Any>> =
        rpcSingle("customer.password.set", Any::class.java, reset)

    /** Sends a link to reset the password to [email]. */
    fun A(email: String): Single<ApiResponse<com.ixlemex.ixlemex.data.model.entity.ResetPasswordResponse>> =
        rpcSingle("customer.password.reset", com.ixlemex.ixlemex.data.model.entity.ResetPasswordResponse::class.java, email)

    /** Sends a sign-in code to [mobile]. */
    fun N0(mobile: com.ixlemex.ixlemex.data.model.MobileNumber): Single<ApiResponse<com.ixlemex.ixlemex.data.model.Result>> =
        rpcSingle("customer.mobile.send_code", com.ixlemex.ixlemex.data.model.Result::class.java, mobile)

    /** The bank cards of the customer [customerId]. */
    fun f(customerId: String): Single<ApiV4Response<List<com.ixlemex.ixlemex.data.model.BankCard>>> = Single.fromCallable {
        val request = Request.Builder()
            .url(network.retrofit.baseUrl().resolve("v4/api/offline_cashback/user/$customerId/card")!!)
            .build()
        network.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            gson.fromJson<ApiV4Response<List<com.ixlemex.ixlemex.data.model.BankCard>>>(
                response.body!!.charStream(),
                TypeToken.getParameterized(
                    ApiV4Response::class.java,
                    TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.BankCard::class.java).type
                ).type
            )
        }
    }

    /** Adds the bank card in [request] to the customer [customerId]; a refusal is an HttpException. */
    fun d(customerId: String, request: com.ixlemex.ixlemex.data.model.AddNewCardRequestModel): Single<ApiV4Response<com.ixlemex.ixlemex.data.model.BankCard>> = Single.fromCallable {
        val call = Request.Builder()
            .url(network.retrofit.baseUrl().resolve("v4/api/offline_cashback/user/$customerId/card")!!)
            .post(gson.toJson(request).toRequestBody("application/json".toMediaType()))
            .build()
        network.okHttpClient.newCall(call).execute().use { response ->
            if (!response.isSuccessful) throw retrofit2.HttpException(retrofit2.Response.error<Any>(response.code, response.body!!.string().toResponseBody(null)))
            gson.fromJson<ApiV4Response<com.ixlemex.ixlemex.data.model.BankCard>>(
                response.body!!.charStream(),
                TypeToken.getParameterized(ApiV4Response::class.java, com.ixlemex.ixlemex.data.model.BankCard::class.java).type
            )
        }
    }

    /** The banks, each with the first six digits of its cards. */
    fun L(): Single<ApiV4Response<List<com.ixlemex.ixlemex.data.model.BankListResponse>>> = Single.fromCallable {
        val request = Request.Builder()
            .url(network.retrofit.baseUrl().resolve("v4/api/offline_cashback/bank")!!)
            .build()
        network.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            gson.fromJson<ApiV4Response<List<com.ixlemex.ixlemex.data.model.BankListResponse>>>(
                response.body!!.charStream(),
                TypeToken.getParameterized(
                    ApiV4Response::class.java,
                    TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.BankListResponse::class.java).type
                ).type
            )
        }
    }

    /** Removes the bank card [cardId] of the customer [customerId]; a refusal is an HttpException. */
    fun q0(customerId: String, cardId: String): Single<ApiV4Response<com.ixlemex.ixlemex.data.model.entity.RemovedCustomerCardResponse>> = Single.fromCallable {
        val request = Request.Builder()
            .url(network.retrofit.baseUrl().resolve("v4/api/offline_cashback/user/$customerId/card/$cardId")!!)
            .delete()
            .build()
        network.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw retrofit2.HttpException(retrofit2.Response.error<Any>(response.code, response.body!!.string().toResponseBody(null)))
            gson.fromJson<ApiV4Response<com.ixlemex.ixlemex.data.model.entity.RemovedCustomerCardResponse>>(
                response.body!!.charStream(),
                TypeToken.getParameterized(ApiV4Response::class.java, com.ixlemex.ixlemex.data.model.entity.RemovedCustomerCardResponse::class.java).type
            )
        }
    }

    // --- settings: signing out, push subscriptions, newsletters, cities, chain stores

    /** Signs the customer out on the server. */
    fun b1(): Single<ApiResponse<Any>> = rpcSingle("customer.logout", Any::class.java)

    /** Forgets the kept cart (signing out). */
    fun M() = clearCartCache()

    /** Forgets the kept payment methods (signing out). */
    fun F0() = clearPaymentMethods()

    /** Forgets the bookmarks kept on the device (signing out). */
    fun V0() = preferences.edit().remove(KEY_BOOKMARKS).apply()

    /** Forgets the session token, so that a new session is opened. */
    fun e() = preferences.edit().remove(KEY_SESSION).apply()

    /** Signs the customer out on the device. */
    fun a1() = h0()

    /** Forgets the newsletter choices kept on the device. */
    fun t() = preferences.edit().remove(KEY_NEWSLETTERS).apply()

    /** Forgets the push subscriptions kept on the device. */
    fun Z0() = preferences.edit().remove(KEY_CATEGORY_SUBSCRIPTIONS).apply()

    /** Marks what the screens kept as to be loaded again. */
    fun W() = S0()

    /** The name of the chosen city, empty before one was chosen. */
    fun x(): String = preferences.getString(KEY_CITY_NAME, null) ?: ""

    /** True while geo notifications are on. */
    fun s1(): Boolean = preferences.getBoolean(KEY_GEO_NOTIFICATIONS, true)

    fun f1(enabled: Boolean) = preferences.edit().putBoolean(KEY_GEO_NOTIFICATIONS, enabled).apply()

    /** The deal categories kept for the push settings, empty when none are kept. */
    fun G0(): List<com.ixlemex.ixlemex.data.model.entity.Category> =
        preferences.getString(KEY_CATEGORIES, null)?.let { gson.fromJson<List<com.ixlemex.ixlemex.data.model.entity.Category>>(it, CATEGORIES) } ?: emptyList()

    fun V(categories: List<com.ixlemex.ixlemex.data.model.entity.Category>) =
        preferences.edit().putString(KEY_CATEGORIES, gson.toJson(categories)).apply()

    /** The push subscriptions kept on the device, empty when none are kept. */
    fun M0(): List<com.ixlemex.ixlemex.data.model.entity.CategorySubscription> =
        preferences.getString(KEY_CATEGORY_SUBSCRIPTIONS, null)?.let {
            gson.fromJson<MutableList<com.ixlemex.ixlemex.data.model.entity.CategorySubscription>>(it, CATEGORY_SUBSCRIPTIONS)
        } ?: mutableListOf()

    fun K0(subscriptions: List<com.ixlemex.ixlemex.data.model.entity.CategorySubscription>) =
        preferences.edit().putString(KEY_CATEGORY_SUBSCRIPTIONS, gson.toJson(subscriptions)).apply()

    // --- the older Updater's downloads and saves, and the geo service's reads (geo/GeoService)
    fun getAuthToken(): String = A0() ?: ""

    /** [limit] of the deals from [offset] (the older home's deals). */
    fun fetchHomeDeals(authToken: String, offset: Int, limit: Int, onSuccess: (List<Deal>) -> Unit, onError: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(authToken, "product.list", listOf(offset, limit)), DEALS, onSuccess, onError)

    fun saveHomeDeals(deals: List<Deal>) = preferences.edit().putString(KEY_HOME_DEALS, gson.toJson(deals)).apply()

    fun fetchMainDealSlides(authToken: String, onSuccess: (List<com.ixlemex.ixlemex.data.model.entity.Banner>) -> Unit, onError: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(authToken, "banner.list", listOf<Any>()), BANNERS, onSuccess, onError)

    /** Every deal on sale. */
    fun fetchAllDeals(onSuccess: (List<Deal>) -> Unit, onError: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "product.list", listOf<Any>()), DEALS, onSuccess, onError)

    fun saveAllDeals(deals: List<Deal>) = preferences.edit().putString(KEY_ALL_DEALS, gson.toJson(deals)).apply()

    /** The deals saveAllDeals kept, empty when none are kept. */
    fun getAllDeals(): Single<List<Deal>> = Single.fromCallable {
        preferences.getString(KEY_ALL_DEALS, null)?.let { gson.fromJson<List<Deal>>(it, DEALS) } ?: emptyList()
    }

    /** The deal categories of the chosen city (as b()). */
    fun fetchDealCategories(authToken: String, onSuccess: (List<com.ixlemex.ixlemex.data.model.entity.Category>) -> Unit, onError: (Throwable) -> Unit) =
        b(i(), onSuccess, onError)

    fun saveDealCategories(categories: List<com.ixlemex.ixlemex.data.model.entity.Category>) = V(categories)

    fun getCategories(): List<com.ixlemex.ixlemex.data.model.entity.Category> = G0()

    fun getCategorySubscriptions(): List<com.ixlemex.ixlemex.data.model.entity.CategorySubscription> = M0()

    /** The chosen city's categories under one root category, keyed by its id. */
    fun loadRootCategories(onSuccess: (Map<String, com.ixlemex.ixlemex.data.model.entity.Category>) -> Unit, onError: (Throwable) -> Unit) =
        b(i(), { list ->
            val root = com.ixlemex.ixlemex.data.model.entity.Category().apply { this.root = true; children = HashMap(list.associateBy { it.id }) }
            onSuccess(mapOf(root.id to root))
        }, onError)

    /** The messages the server sent to the device [phoneNumber] (its device id). */
    fun fetchNotifications(phoneNumber: String, onSuccess: (List<com.ixlemex.ixlemex.data.db.entity.Notification>) -> Unit, onError: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "device.notifications", listOf(phoneNumber)), NOTIFICATIONS, onSuccess, onError)

    fun saveNotifications(notifications: List<com.ixlemex.ixlemex.data.db.entity.Notification>) =
        preferences.edit().putString(KEY_NOTIFICATIONS, gson.toJson(notifications)).apply()

    /** The kept notifications, newest first as the server sent them (the drawer home's badge and popup). */
    val notifications: List<com.ixlemex.ixlemex.data.db.entity.Notification>
        get() = preferences.getString(KEY_NOTIFICATIONS, null)
            ?.let { gson.fromJson<List<com.ixlemex.ixlemex.data.db.entity.Notification>>(it, NOTIFICATIONS) } ?: emptyList()

    fun clearNotifications() = preferences.edit().remove(KEY_NOTIFICATIONS).apply()

    fun clearOrders() = preferences.edit().remove(KEY_CUSTOMER_ORDERS).apply()

    fun clearDiscountCodes() = preferences.edit().remove(KEY_DISCOUNT_CODES).apply()

    /** The web festival the older splash kept, null when none is. */
    val webFestival: com.ixlemex.ixlemex.data.model.WebFestival?
        get() = preferences.getString(KEY_WEB_FESTIVAL, null)?.let { gson.fromJson(it, com.ixlemex.ixlemex.data.model.WebFestival::class.java) }

    /** The signed-in customer's orders (as fetchOrders), in the older order type. */
    fun fetchCustomerOrders(pageOffset: Int, max: Int, isQr: Boolean, onSuccess: (List<com.ixlemex.ixlemex.data.db.entity.PaymentResult>) -> Unit, onError: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "customer.orders", listOf(pageOffset, max, isQr)), CUSTOMER_ORDERS, onSuccess, onError)

    fun saveCustomerOrders(orders: List<com.ixlemex.ixlemex.data.db.entity.PaymentResult>) =
        preferences.edit().putString(KEY_CUSTOMER_ORDERS, gson.toJson(orders)).apply()

    /** The deals the signed-in customer bought, with their vouchers. */
    fun fetchCustomerDeals(onSuccess: (com.ixlemex.ixlemex.model.entity.CustomerProduct) -> Unit, onError: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "customer.products", listOf<Any>()), com.ixlemex.ixlemex.model.entity.CustomerProduct::class.java, onSuccess, onError)

    fun saveCustomerDeals(deals: List<com.ixlemex.ixlemex.data.model.entity.CustomerDeal>) =
        preferences.edit().putString(KEY_CUSTOMER_DEALS, gson.toJson(deals)).apply()

    /** When the geo service last asked for the location; CategoryNotFoundException before it ever asked. */
    @Throws(com.ixlemex.ixlemex.exception.CategoryNotFoundException::class)
    fun getLastPermissionNotificationDate(): Date =
        if (preferences.contains(KEY_PERMISSION_NOTIFICATION_DATE)) Date(preferences.getLong(KEY_PERMISSION_NOTIFICATION_DATE, 0L))
        else throw com.ixlemex.ixlemex.exception.CategoryNotFoundException()

    fun setLastPermissionNotificationDate(date: Date) = preferences.edit().putLong(KEY_PERMISSION_NOTIFICATION_DATE, date.time).apply()

    /** The deal categories of the city [cityId]; they come back on the main thread. */
    fun b(
        cityId: String,
        onSuccess: (List<com.ixlemex.ixlemex.data.model.entity.Category>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        single { apiService.callGetCategories(API_KEY, cityId) }
            .map { response -> response.data.orEmpty().mapNotNull { it.result } }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ mainThread.post { onSuccess(it) } }, { mainThread.post { onFailure(it) } })
    }

    /**
     * The deals of the category [categoryId] on the map of [cityId] (as g0), back on the main thread;
     * [onSuccess] may throw to drop the answer.
     */
    fun d(
        cityId: String, categoryId: String, center: String, radius: Int, zoom: Int, canUseNowOnly: Boolean,
        onSuccess: (List<com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        g0(cityId, categoryId, center, radius, zoom, canUseNowOnly)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ mainThread.post { try { onSuccess(it) } catch (e: RuntimeException) { onFailure(e) } } }, { mainThread.post { onFailure(it) } })
    }

    /** The push subscriptions the server holds for the device [deviceId]. */
    fun e(
        deviceId: String,
        onSuccess: (List<com.ixlemex.ixlemex.data.model.DeviceSubscription>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = rpc(ApiRequest.createFromCall(A0(), "device.subscriptions", listOf(deviceId)), DEVICE_SUBSCRIPTIONS, onSuccess, onFailure)

    /** Sends the push [subscriptions] of the device [deviceId]; true when the server took them. */
    fun k(
        deviceId: String,
        subscriptions: List<com.ixlemex.ixlemex.data.model.PushNotificationSubscription>,
        onSuccess: (Boolean?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = rpc(ApiRequest.createFromCall(A0(), "device.subscribe", listOf(deviceId, subscriptions)), Boolean::class.javaObjectType, onSuccess, onFailure)

    /** The signed-in customer's orders, [max] a page from page [page] ([isQr]: the in-store ones only). */
    fun fetchOrders(
        page: Int,
        max: Int,
        isQr: Boolean,
        onSuccess: (List<com.ixlemex.ixlemex.data.model.entity.PaymentResult>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = rpc(ApiRequest.createFromCall(A0(), "customer.orders", listOf(page, max, isQr)), ORDERS, onSuccess, onFailure)

    /** Sends this device's app, push token and system ([deviceInfo]); true when the server kept it. */
    fun postDeviceInfo(
        deviceInfo: com.ixlemex.ixlemex.data.model.DeviceInfo,
        onSuccess: (Boolean?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = rpc(ApiRequest.createFromCall(A0(), "device.register", listOf(deviceInfo)), Boolean::class.javaObjectType, onSuccess, onFailure)

    /** The same as k(), as a Single (the city screen). */
    fun subscribeToCategories(
        deviceId: String,
        subscriptions: List<com.ixlemex.ixlemex.data.model.PushNotificationSubscription>
    ): Single<ApiResponse<Boolean>> = rpcSingle("device.subscribe", Boolean::class.javaObjectType, deviceId, subscriptions)

    /** The newsletter choices kept on the device, null when none are kept. */
    fun J(): com.ixlemex.ixlemex.data.model.NewsLetters? =
        preferences.getString(KEY_NEWSLETTERS, null)?.let { gson.fromJson(it, com.ixlemex.ixlemex.data.model.NewsLetters::class.java) }

    fun c0(newsLetters: com.ixlemex.ixlemex.data.model.NewsLetters) =
        preferences.edit().putString(KEY_NEWSLETTERS, gson.toJson(newsLetters)).apply()

    /** Subscribes to (or leaves) the newsletter; the result is "ok" or "unsubscribed". */
    fun I(registration: com.ixlemex.ixlemex.data.model.NewsletterRegistration, referer: String): Single<ApiResponse<String>> =
        rpcSingle("newsletter.register", String::class.java, registration, referer)

    /** The cities the app serves. */
    fun x0(): io.reactivex.Observable<List<com.ixlemex.ixlemex.data.model.City>> = apiService.callGetListOfCities(API_KEY)

    /** True while the city is being changed. */
    fun setCityChangeInProgress(inProgress: Boolean) =
        preferences.edit().putBoolean(KEY_CITY_CHANGE_IN_PROGRESS, inProgress).apply()

    /** Forgets the deal categories kept for the former city. */
    fun clearCategoryCache() = preferences.edit().remove(KEY_CATEGORIES).apply()

    /** The deal categories of the city [cityId], asked for when the city changes. */
    fun changeCityRequest(cityId: String): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.entity.Category>>>> =
        apiService.callGetCategoriesOfSelectedCity(API_KEY, cityId)

    /** The chain store [chainStoreId]. */
    fun q(chainStoreId: String): io.reactivex.Observable<ApiV4Response<com.ixlemex.ixlemex.data.model.chain_store.ChainStoreContainer>> =
        apiService.callGetChainStoreInfo(chainStoreId)

    /** A page of the branches of the chain store [chainStoreId] in the city [cityId], nearest to [center] first. */
    fun H(chainStoreId: String, cityId: Int, center: String?, offset: Int, limit: Int) =
        apiService.callGetChainStoreVendors(API_KEY, chainStoreId, cityId, center.orEmpty(), offset, limit)

    /** A JSON-RPC call as the signed-in customer, run when the Single is subscribed. */
    private fun <T> rpcSingle(method: String, resultType: Type, vararg args: Any?): Single<ApiResponse<T>> =
        Single.fromCallable {
            val request = ApiRequest.createFromCall(A0(), method, args.toList())
            network.okHttpClient.newCall(rpcRequest(request)).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                gson.fromJson<ApiResponse<T>>(
                    response.body!!.charStream(),
                    TypeToken.getParameterized(ApiResponse::class.java, resultType).type
                )
            }
        }

    // --- the support page's tools and the search tabs' calls

    // --- the shopping page's calls

    /** The shopping page's sections: the city's "cashback" home page (the call takes no [location]). */
    fun fetchShoppingPages(@Suppress("UNUSED_PARAMETER") location: String?) = C0("cashback", i())

    fun fetchBankCards(customerId: String) = f(customerId)

    @Throws(UserNotLoggedInException::class)
    fun getUserProfile(): CustomerInfo = d1()

    fun clearUser() = h0()

    /** Notes on the signed-in customer that they hold bank cards (read as bank_cards_count > 0). */
    fun saveBankCardsAvailable() = try {
        p1(d1().apply { if ((bank_cards_count ?: 0) < 1) bank_cards_count = 1 })
    } catch (e: UserNotLoggedInException) {
    }

    /** The older name of checkLoggedIn(). */
    @Throws(UserNotLoggedInException::class)
    fun checkLoginStatus() = checkLoggedIn()

    /** The session token, as the support page copies it; null before one is opened. */
    fun sessionId(): String? = A0()

    /** Puts [sessionId] in place of the session (the support page's tools). */
    fun setSessionId(sessionId: String) = C(sessionId)

    /** True once debug mode was turned on from the support page. */
    val isDebugModeEnabled: Boolean get() = preferences.getBoolean(KEY_DEBUG_MODE, false)

    fun enableDebugMode() = preferences.edit().putBoolean(KEY_DEBUG_MODE, true).apply()

    /** The deals whose name holds [query], those from [from] up to [to] (the search tab "all"). */
    fun search(query: String, from: Int, to: Int, onSuccess: (com.ixlemex.ixlemex.data.model.SearchResult) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "product.search", listOf(query, from, to)), com.ixlemex.ixlemex.data.model.SearchResult::class.java, onSuccess, onFailure)

    /** As search(), nearest to [longitude], [latitude] first, each with its distance (the search tab "near me"). */
    fun searchNearOffers(query: String, from: Int, to: Int, longitude: Double, latitude: Double,
                         onSuccess: (com.ixlemex.ixlemex.data.model.SearchResult) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "product.search", listOf(query, from, to, longitude, latitude)), com.ixlemex.ixlemex.data.model.SearchResult::class.java, onSuccess, onFailure)

    /** A Retrofit call run when the Single is subscribed; a failed answer is an IOException. */
    private fun <T> single(call: () -> retrofit2.Call<T>): Single<T> = Single.fromCallable {
        val response = call().execute()
        response.body() ?: throw IOException("HTTP ${response.code()}")
    }

    private fun rpcRequest(request: ApiRequest): Request =
        Request.Builder()
            .url(network.retrofit.baseUrl().resolve(JSON_RPC)!!)
            .post(request.toString().toRequestBody("application/json".toMediaType()))
            .build()

    /** A JSON-RPC call; its result, or its error as an IOException, comes back on the main thread. */
    private fun <T> rpc(request: ApiRequest, type: Type, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        network.okHttpClient.newCall(rpcRequest(request)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainThread.post { onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val answer = JsonParser.parseString(it.body!!.string()).asJsonObject
                        val error = answer.get("error")
                        if (error != null && !error.isJsonNull) throw IOException(error.toString())
                        Result.success(gson.fromJson<T>(answer.get("result"), type))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
                mainThread.post { result.fold(onSuccess, onFailure) }
            }
        })
    }

    companion object {
        private val REFERRERS: Type = TypeToken.getParameterized(List::class.java, Referrer::class.java).type
        private const val PREFERENCES = "ixlemex_data"
        private const val API_KEY = ""
        private val BOOKMARKS: Type = TypeToken.getParameterized(List::class.java, BookmarkedDeal::class.java).type
        private val LAST_SEARCHES: Type = TypeToken.getParameterized(List::class.java, HotelSearchRequestModel::class.java).type
        private const val KEY_BOOKMARKS = "bookmarks"
        private const val KEY_DISCOUNT_CODES = "discount_codes"
        private val DISCOUNT_CODES: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.entity.DiscountCode::class.java).type
        private val CATEGORIES: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.entity.Category::class.java).type
        private val CATEGORY_SUBSCRIPTIONS: Type =
            TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.entity.CategorySubscription::class.java).type
        private val ORDERS: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.entity.PaymentResult::class.java).type
        private val DEVICE_SUBSCRIPTIONS: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.DeviceSubscription::class.java).type
        private const val KEY_NEWSLETTERS = "newsletters"
        private const val KEY_CATEGORIES = "push_categories"
        private const val KEY_CATEGORY_SUBSCRIPTIONS = "push_category_subscriptions"
        private const val KEY_GEO_NOTIFICATIONS = "geo_notifications"
        private const val KEY_CITY_CHANGE_IN_PROGRESS = "city_change_in_progress"
        private const val KEY_CART = "cart"
        private const val KEY_GRAND_TOTAL = "grand_total"
        private const val KEY_CURRENT_ADDRESS = "current_address"
        private const val KEY_GUEST_ADDRESS = "guest_address"
        private const val KEY_SHIPPING_METHOD = "shipping_method"
        private const val KEY_SHIPPING_PRICE = "shipping_price"
        private val ADDRESSES: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.Address::class.java).type
        private val REGIONS: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.model.entity.Region::class.java).type
        private val DEALS: Type = TypeToken.getParameterized(List::class.java, Deal::class.java).type
        private val BANNERS: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.model.entity.Banner::class.java).type
        private val NOTIFICATIONS: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.db.entity.Notification::class.java).type
        private val CUSTOMER_ORDERS: Type = TypeToken.getParameterized(List::class.java, com.ixlemex.ixlemex.data.db.entity.PaymentResult::class.java).type
        private const val KEY_HOME_DEALS = "home_deals"
        private const val KEY_ALL_DEALS = "all_deals"
        private const val KEY_NOTIFICATIONS = "notifications"
        private const val KEY_WEB_FESTIVAL = "web_festival"
        private const val KEY_CUSTOMER_ORDERS = "customer_orders"
        private const val KEY_CUSTOMER_DEALS = "customer_deals"
        private const val KEY_PERMISSION_NOTIFICATION_DATE = "location_permission_notification_date"
        private const val KEY_PAYMENT_METHODS = "payment_methods"
        private const val KEY_LAST_SEARCHES = "travel_last_searches"
        private const val JSON_RPC = "/api/jsonrpc/1_0/"
        private const val KEY_SESSION = "session"
        private const val KEY_CUSTOMER = "customer"
        private const val KEY_PENDING_COUNT = "login_prompt_pending_count"
        private const val KEY_TDC_TOKEN = "tdc_token"
        private const val KEY_INTRO_SHOWN = "intro_shown"
        private const val KEY_CITY_ID = "city_id"
        private const val KEY_CITY_NAME = "city_name"
        private const val KEY_HOME_CACHE = "home_cache"
        private const val KEY_CATEGORIES_STALE = "categories_stale"
        private const val KEY_HOME_STALE = "home_stale"
        private const val KEY_CASHBACK_INTRO_SEEN = "cashback_intro_seen"
        private const val KEY_INSTALL_REFERRER_DONE = "install_referrer_done"
        private const val KEY_INSTALL_REFERRER = "install_referrer"
        private const val KEY_OPEN_REFERRER = "open_referrer"
        private const val KEY_UTM_SOURCE = "utm_source"
        private const val KEY_BOOKMARKED = "bookmarked"
        private const val KEY_NEW_BOOKMARKS = "new_bookmarks"
        private const val KEY_BOOKMARK_TOOLTIP_COUNT = "bookmark_tooltip_count"
        private const val KEY_BOOKMARK_TOOLTIP_DATE = "bookmark_tooltip_date"
        private const val KEY_RATED = "rated"
        private const val KEY_FEEDBACK_SENT = "feedback_sent"
        private const val KEY_FEEDBACK_THRESHOLD = "feedback_threshold"
        private const val KEY_RATING_ID = "useful_rating_id"
        private const val KEY_REVIEW_VENDOR_ID = "review_vendor_id"
        private const val KEY_REVIEW_VENDOR_NAME = "review_vendor_name"
        private const val KEY_DEBUG_MODE = "debug_mode"
    }
}
