package ir.dorravo.internal.network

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
     * URL, goes to that server's scheme, host and port instead, keeping its path and query.
     */
    const val MANIFEST_KEY_SERVER_URL = "metrix_serverUrl"

    fun <T> createService(baseUrl: String, serviceClass: Class<T>, moshi: MetrixMoshi): T {
        val client = OkHttpClient.Builder().apply {
            ManifestReader_Provider.get().readNonEmptyString(MANIFEST_KEY_SERVER_URL)?.toHttpUrl()?.let { server ->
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
