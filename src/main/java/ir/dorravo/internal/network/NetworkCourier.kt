/*
 * Builds one Retrofit ApiClient against a fixed base URL and wraps its two calls, filling in the
 * SDK version, the component ids and the Sentry auth headers. Both methods return Calls that have
 * not yet run, so the caller must execute or enqueue them.
 */
package ir.dorravo.internal.network

import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.sentry.model.SentryCrashModel
import retrofit2.Call

class NetworkCourier(moshi: MetrixMoshi) {

    private val client: ApiClient = ServiceGenerator.createService(
        "https://cdn.sdk.example/",
        ApiClient::class.java, moshi
    )

    fun getSDKConfig(): Call<ServerConfigResponseModel> {
        // The ids are looked up by name in MetrixInternals.componentIdsByName, and a name that is
        // absent gives null.
        return client.getSDKConfig(
            "1.6.0",
            MetrixInternals.componentIdsByName["Metrix"],
            MetrixInternals.componentIdsByName["Deeplink"],
        )
    }

    fun reportCrash(sentryDSN: String, crash: SentryCrashModel): Call<Void> {
        // Only sentryDSN varies here; it becomes the sentry_key field of a fixed protocol-6 auth
        // header.
        val headers = mapOf(
            "X-Sentry-Auth" to "Sentry sentry_version=6,sentry_client=sentry-java/1.7.5,sentry_key=$sentryDSN",
            "Content-Type" to "application/json"
        )
        return client.reportCrash(headers, crash)
    }
}
