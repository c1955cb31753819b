package com.ixlemex.ixlemex.data.fetcher

import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.LastOrder
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.data.model.ProductType
import com.ixlemex.ixlemex.exception.ApiException
import com.microsoft.clarity.po.b as DataRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The older screens' server calls, made through the data repository's network set-up; each answers
 * on the main thread with its result, or with the failure (an [ApiException] when the server answers
 * with an error).
 */
class DealFetchers {
    class Fetchers {
        object AuthApi {
            /** What the web site's [path] stands for (url.route). */
            fun fetchProduct(dataRepository: DataRepository, path: String, onSuccess: (ProductType) -> Unit, onFailure: (Throwable) -> Unit) =
                dataRepository.j(path, onSuccess, onFailure)

            /** The questions asked about the product [productId]. */
            fun loadQuestions(dataRepository: DataRepository, productId: String, onSuccess: (List<ProductQuestion>) -> Unit, onFailure: (Throwable) -> Unit) =
                answer(dataRepository.r(productId), { onSuccess(it ?: emptyList()) }, onFailure)

            /** The signed-in customer, as the server has it. */
            fun fetchCustomerInfo(dataRepository: DataRepository, onSuccess: (CustomerInfo) -> Unit, onFailure: (Throwable) -> Unit) =
                answer(dataRepository.X(), { if (it != null) onSuccess(it) else onFailure(ApiException("No customer")) }, onFailure)

            /** The signed-in customer's last order, the one just placed. */
            fun getLastOrder(dataRepository: DataRepository, onSuccess: (LastOrder) -> Unit, onFailure: (Throwable) -> Unit) =
                dataRepository.getLastOrder(onSuccess, onFailure)

            /** Ends the session on the server; true once it has. */
            fun logout(dataRepository: DataRepository, onSuccess: (Boolean?) -> Unit, onFailure: (Throwable) -> Unit) =
                answer(dataRepository.b1(), { onSuccess(true) }, onFailure)

            private fun <T> answer(call: Single<ApiResponse<T>>, onSuccess: (T?) -> Unit, onFailure: (Throwable) -> Unit) =
                call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val error = response.error
                        if (error != null) onFailure(ApiException(error.message)) else onSuccess(response.result)
                    }, onFailure)
        }
    }
}
