package ir.dorravo.internal.network

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.utils.common.ManifestReader_Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object ServiceGenerator {
    /**
     * The maker's servers can't be reached from here: where the host app's manifest names a server
     * under this key (a stand-in on this machine), every request, whatever its base URL or absolute
     * URL, goes to that server's scheme, host and port instead, keeping its path and query. A system
     * property of the same name, where set, stands before the manifest's value.
     */
    const val MANIFEST_KEY_SERVER_URL = "metrix_serverUrl"

    /**
     * Every request carries the signature header that Authentication builds, when the host app set
     * a signature, over the device info stamp and the time sent beside it.
     */
    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_TIMESTAMP = "timestamp"

    fun <T> createService(baseUrl: String, serviceClass: Class<T>, moshi: MetrixMoshi): T {
        val client = OkHttpClient.Builder().apply {
            addInterceptor { chain ->
                val timestamp = System.currentTimeMillis()
                val signature = MetrixInternals.getComponent(MetrixComponent::class.java)?.let {
                    it.authenticationHelper().getAuthenticationValue(it.deviceInfoHelper().deviceInfo(), timestamp)
                }
                chain.proceed(signature?.let {
                    chain.request().newBuilder().header(HEADER_AUTHORIZATION, it)
                        .header(HEADER_TIMESTAMP, timestamp.toString()).build()
                } ?: chain.request())
            }
            (System.getProperty(MANIFEST_KEY_SERVER_URL)
                ?: ManifestReader_Provider.get().readNonEmptyString(MANIFEST_KEY_SERVER_URL))?.toHttpUrl()?.let { server ->
                addInterceptor { chain ->
                    val request = chain.request()
                    val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi.moshi))
            .build()
            .create(serviceClass)
    }
}
