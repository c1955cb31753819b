package com.ixlemex.data.remote.network

import com.google.gson.GsonBuilder
import com.microsoft.clarity.uv.AppConfig
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The one OkHttp client and Retrofit that the APIs (com.ixlemex.data.remote.api) and the data
 * repository use. Every request carries the session token (X-SESSION, the header the API calls
 * name) and the device id when they are known; a request that already sets a header keeps its
 * own. A request that can't reach the server is answered with status 484, which DataConverters
 * reports as no internet connection.
 */
class IxlemexNetwork(
    baseUrl: String = AppConfig.h(),
    private val sessionToken: () -> String? = { null },
    private val deviceId: () -> String? = { null },
) {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain -> proceedOffline(chain) })
        .addInterceptor(Interceptor { chain -> chain.proceed(withHeaders(chain.request())) })
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(DATE_FORMAT).create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    private fun withHeaders(request: okhttp3.Request): okhttp3.Request {
        val builder = request.newBuilder()
        sessionToken()?.takeIf { request.header(SESSION_HEADER) == null }?.let { builder.header(SESSION_HEADER, it) }
        deviceId()?.takeIf { request.header(DEVICE_ID_HEADER) == null }?.let { builder.header(DEVICE_ID_HEADER, it) }
        return builder.build()
    }

    private fun proceedOffline(chain: Interceptor.Chain): Response = try {
        chain.proceed(chain.request())
    } catch (e: IOException) {
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(NO_NETWORK_CODE)
            .message(e.message ?: "no network")
            .body("".toResponseBody("application/json".toMediaType()))
            .build()
    }

    companion object {
        const val SESSION_HEADER = "X-SESSION"
        const val DEVICE_ID_HEADER = "X-DEVICE-ID"
        const val NO_NETWORK_CODE = 484
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
