package com.microsoft.clarity.qo

import android.os.Handler
import android.os.Looper
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.VersionInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Server requests of the older screens through the data repository's API; each answer or error
 * comes back on the main thread.
 */
class LegacyApiRequests {
    companion object a_3 {
        /** The API key the older API asks for: not known here, and the server on this machine needs none. */
        private const val API_KEY = ""
        private val mainThread = Handler(Looper.getMainLooper())

        /** The app versions the server supports (latest and minimum). */
        @JvmStatic
        fun i(dataRepository: com.microsoft.clarity.po.b, onSuccess: (VersionInfo) -> Unit, onError: (Throwable) -> Unit) =
            enqueue(dataRepository.apiService.callGetVersionInfo(API_KEY), { versionInfo ->
                dataRepository.versionInfo = versionInfo
                onSuccess(versionInfo)
            }, onError)

        /** The customer's last order, the one just placed, through the order store. */
        @JvmStatic
        fun f(
            orderRepository: com.ixlemex.ixlemex.data.repository.OrderRepository,
            onSuccess: (com.ixlemex.ixlemex.data.model.LastOrder) -> Unit,
            onError: (Throwable) -> Unit
        ) = orderRepository.loadLastOrder(onSuccess, onError)

        /** The cities the app serves. */
        @JvmStatic
        fun g(dataRepository: com.microsoft.clarity.po.b, onSuccess: (List<City>) -> Unit, onError: (Throwable) -> Unit) =
            enqueue(dataRepository.apiService.callGetListOfCitiesOld(API_KEY), onSuccess, onError)

        /** Whether a social account of [provider] with [token] belongs to a customer. */
        @JvmStatic
        fun a(
            dataRepository: com.microsoft.clarity.po.b,
            provider: String,
            token: com.ixlemex.ixlemex.data.model.SocialToken,
            onSuccess: (com.ixlemex.data.remote.dto.response.authentication.sso.SocialAccountResDTO) -> Unit,
            onError: (Throwable) -> Unit
        ) = dataRepository.hasSocialAccount(provider, token, onSuccess, onError)

        private fun <T> enqueue(call: Call<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    mainThread.post {
                        if (response.isSuccessful && body != null) onSuccess(body)
                        else onError(IOException("HTTP ${response.code()}"))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    mainThread.post { onError(t) }
                }
            })
        }
    }
}
