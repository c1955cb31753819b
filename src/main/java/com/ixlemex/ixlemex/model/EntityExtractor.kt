/*
 * Turns a link string into a DeepLinkingEntity by normalising the string and asking a fetcher for
 * the product it names. extractEntity logs the input, passes it through prepareUrl, then hands the
 * repository and prepared string to fetchProduct, sending the result to one of two callbacks.
 */
package com.ixlemex.ixlemex.model

import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.data.model.DeepLinkingEntity
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.util.clean

class EntityExtractor(var dataRepository: DataRepository) {

    /**
     * A response whose info is null becomes an Exception on failureListener, so successListener
     * only receives a non-null entity; fetch errors pass through unchanged.
     */
    fun extractEntity(url: String, successListener: (DeepLinkingEntity) -> Unit, failureListener: (Throwable) -> Unit) {
        Logger.log(url);

        val preparedUrl = prepareUrl(url)

        DealFetchers.Fetchers.AuthApi.fetchProduct(dataRepository, preparedUrl, {
            val entity = it.info
            if (entity != null) {
                successListener(entity)
            } else {
                failureListener(Exception("Got null product!"))
            }
        }, { t ->
            failureListener(t)
        })
    }

    /**
     * Cleans the url and strips its leading and trailing slashes.
     */
    private fun prepareUrl(uriString: String): String {
        // Slashes are stripped after clean(), one per loop pass, so repeated ones go too:
        // "//deal/42/" left as is by clean becomes "deal/42".
        var prepared: String = uriString.clean()
        while (prepared.startsWith("/")) {
            prepared = prepared.substring(1)
        }
        while (prepared.endsWith("/")) {
            prepared = prepared.substring(0, prepared.length - 1)
        }
        Logger.debug(TAG, "Converted url [${uriString}] to [${prepared}]")
        return prepared
    }

    companion object {
        private val TAG = EntityExtractor::class.java.simpleName
    }
}
