/*
 * Resolves a deep-link URL to a DeepLinkingEntity by normalizing it, trimming slashes and passing
 * the result to Api.fetchProductType. The outcome is passed to one of the two callbacks.
 */
package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.repository.api.Api
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.UrlNormalizer

class EntityExtractor(var dataRepository: DataRepository) {

    private fun prepareUrl(s: String): String {

        var url = UrlNormalizer.normalize(s)

        // The loops strip every leading and trailing slash, so a normalized "//a/b/" becomes
        // "a/b".
        while (url.startsWith("/"))
            url = url.substring(1)

        while (url.endsWith("/"))
            url = url.substring(0, url.length - 1)

        Logger.log(TAG, "Converted url [" + s + "] to [" + url + "]")

        return url
    }

    fun extractEntity(url: String, successListener: (DeepLinkingEntity) -> Unit, failureListener: (Throwable) -> Unit) {

        Logger.log(url)
        Api.fetchProductType(dataRepository, prepareUrl(url),
                success = {
                    val product = it.info
                    if (product == null) {
                        failureListener.invoke(Exception("Got null product!"))
                        return@fetchProductType
                    }
                    successListener.invoke(product)
                }, failure = {
            failureListener.invoke(it)
        })
    }

    companion object {

        private val TAG = EntityExtractor::class.java.simpleName
    }
}
