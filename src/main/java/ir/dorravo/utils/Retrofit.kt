/*
 * Adds a Call<Void> extension that enqueues the request, passes one named response header to
 * onResponse on success, and logs failures under the given tags.
 */
package ir.dorravo.utils

import ir.dorravo.internal.log.Mlog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private val onResponseHeaderStub: (String) -> Unit = { }

fun Call<Void>.callForHeader(
    headerName: String,
    vararg errorLogTags: String,
    onResponse: (String) -> Unit = onResponseHeaderStub
) {
    enqueue(object : Callback<Void> {
        override fun onFailure(call: Call<Void>, t: Throwable) {
            Mlog.error.withTag(*errorLogTags).withError(t).log()
        }

        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (response.successful()) {
                // A missing header returns without calling onResponse.
                onResponse(response.headers()[headerName] ?: return)
            } else {
                Mlog.error.withTag(
                    *errorLogTags
                ).withError(NetworkFailureResponseException(response.code())).log()
            }
        }

    })
}

/**
 * With acceptRedirect true any code from 200 to 302 counts, e.g. 301 passes and 304 fails.
 */
private fun Response<Void>.successful(acceptRedirect: Boolean = true) =
    // 2xx = Success; 3xx = Redirection
    if (acceptRedirect) code() in 200..302 else isSuccessful
