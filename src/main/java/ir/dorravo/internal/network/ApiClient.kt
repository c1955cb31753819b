/*
 * Retrofit interface with two calls: one fetches the SDK config from a path relative to the
 * service's base URL, and the other posts a crash report to an absolute URL that overrides that
 * base.
 */
package ir.dorravo.internal.network

import ir.dorravo.internal.sentry.model.SentryCrashModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ApiClient {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing appId or
     * deeplinkAppId is simply absent from the request.
     */
    @GET("/config/sdk-config")
    fun getSDKConfig(
        @Query("version") sdkVersion: String,
        @Query("appId") metrixId: String?,
        @Query("deeplinkAppId") deeplinkId: String?
    ): Call<ServerConfigResponseModel>

    @POST(
        "https://crash-reports.sdk.example/api/6/store/" +
            "?stacktrace.app.packages=ir.dorravo"
    )
    fun reportCrash(
        @HeaderMap headers: Map<String, String>,
        @Body crash: SentryCrashModel
    ): Call<Void>
}
