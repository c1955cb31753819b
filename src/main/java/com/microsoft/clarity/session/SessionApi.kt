package com.microsoft.clarity.session

import com.ixlemex.ixlemex.data.model.Credit
import com.microsoft.clarity.po.b

/**
 * The signed-in customer's account calls the older screens make through the data repository:
 * download() fetches the wallet credit, its answer or error coming back on the main thread.
 */
object SessionApi {
    @JvmStatic
    fun download(repository: b, onSuccess: (Credit) -> Unit, onFailure: (Throwable) -> Unit) =
        repository.downloadCredit(onSuccess, onFailure)
}
