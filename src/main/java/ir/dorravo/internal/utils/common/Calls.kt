package ir.dorravo.internal.utils.common

import ir.dorravo.utils.NetworkFailureResponseException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the call. A successful response with a body goes to onSuccess; an error code becomes a
 * NetworkFailureResponseException for onFailure, as does a transport failure.
 */
fun <T> callBy(call: Call<T>, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                onSuccess(body)
            } else {
                onFailure(NetworkFailureResponseException(response.code()))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onFailure(t)
        }
    })
}
