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

    /** The versions the server last named (qo.a_2.i). */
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
            request.query.orEmpty(), request.category, request.minPrice, request.maxPrice, request.score,
            request.sortBy.orEmpty(), request.sortOrder.orEmpty(), request.offset, request.limit, request.extraFilter
        )

    /** The deals of the vendor [vendorId], in short form. */
    fun y0(vendorId: Long): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.entity.ShortDeal>>>> =
        apiService.callGetDealOfVendors(vendorId)

    /** The home page of the city [citySlug] as laid out for [page]. */
    fun C0(page: String?, citySlug: String): io.reactivex.Observable<ApiV4Response<List<com.ixlemex.ixlemex.data.model.entity.HomePageResponse>>> =
        apiService.callGetHomePage(citySlug, page.orEmpty())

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

    /** Asks the server for the referrers of this device. */
    fun o1(onSuccess: (List<Referrer>?) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "referrer.list"), REFERRERS, onSuccess, onFailure)

    /** Reports a referrer the device already knows and gets the server's answer. */
    fun o0(referrer: String, onSuccess: (List<Referrer>?) -> Unit, onFailure: (Throwable) -> Unit) =
        rpc(ApiRequest.createFromCall(A0(), "referrer.track", listOf(referrer)), REFERRERS, onSuccess, onFailure)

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

    // --- bookmark tooltip

    /** True once the user bookmarked a deal, so the bookmark tooltip is no longer needed. */
    fun w1(): Boolean = preferences.getBoolean(KEY_BOOKMARKED, false)

    /** How many times the bookmark tooltip was shown. */
    fun c1(): Int = preferences.getInt(KEY_BOOKMARK_TOOLTIP_COUNT, 0)

    /** When the bookmark tooltip was last shown (epoch milliseconds), 0 before it ever was. */
    fun o(): Long = preferences.getLong(KEY_BOOKMARK_TOOLTIP_DATE, 0L)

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

    /** Keeps [deal] as bookmarked (once per product). */
    fun Z(deal: BookmarkedDeal) = saveBookmarks(bookmarks().filter { it.productId != deal.productId } + deal)

    /** Forgets the bookmark of [deal]'s product. */
    fun O(deal: BookmarkedDeal) = saveBookmarks(bookmarks().filter { it.productId != deal.productId })

    fun H0(productId: String): Boolean = bookmarks().any { it.productId == productId }

    /** The bookmarked deals, oldest first. */
    fun l1(): Single<List<BookmarkedDeal>> = Single.fromCallable { bookmarks() }

    /** Marks the home page as to be loaded again, so its deals show a new bookmark. */
    fun S() = L0(true)

    fun W0(bookmarked: Boolean) = preferences.edit().putBoolean(KEY_BOOKMARKED, bookmarked).apply()

    /** The bank cards of the customer [customerId]. */
    fun getBankCards(customerId: String): io.reactivex.Observable<ApiV4Response<List<com.ixlemex.ixlemex.data.model.BankCard>>> =
        single { apiService.callGetBankCards(customerId) }.toObservable()

    /** The first [limit] reviews of the vendor [vendorId] from [offset], as the signed-in session. */
    fun getVendorReviews(vendorId: String, limit: Int, offset: Int): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.VendorReview>>>> =
        apiService.callShowReview(A0() ?: "", API_KEY, vendorId, offset, limit)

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

    /** The offline-cashback page of the vendor [vendorId]. */
    fun getOfflineCashbackVendor(vendorId: String): io.reactivex.Observable<com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse> =
        single { apiService.callGetOfflineCashbackVendor(API_KEY, vendorId) }.toObservable()

    /** The cashout requests of the signed-in customer. */
    fun getCashOutTransactions(): io.reactivex.Observable<ApiV4Response<List<ApiV4Data<com.ixlemex.ixlemex.data.model.CashOutTransaction>>>> =
        single { apiService.callGetCashOutTransactions() }.toObservable()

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
        private const val KEY_CART = "cart"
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
        private const val KEY_BOOKMARKED = "bookmarked"
        private const val KEY_BOOKMARK_TOOLTIP_COUNT = "bookmark_tooltip_count"
        private const val KEY_BOOKMARK_TOOLTIP_DATE = "bookmark_tooltip_date"
        private const val KEY_RATED = "rated"
        private const val KEY_FEEDBACK_SENT = "feedback_sent"
        private const val KEY_FEEDBACK_THRESHOLD = "feedback_threshold"
    }
}
