package com.microsoft.clarity.po

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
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
