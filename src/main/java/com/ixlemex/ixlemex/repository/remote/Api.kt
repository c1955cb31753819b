package com.ixlemex.ixlemex.repository.remote

import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.data.model.entity.Category
import com.microsoft.clarity.po.b

/** The drawer-era home's server calls, made through the data repository; they answer on the main thread. */
class Api {
    companion object {
        /** Ends the session on the server; true once it has. */
        fun logout(dataRepository: b, onSuccess: (Boolean?) -> Unit, onFailure: (Throwable) -> Unit) =
            DealFetchers.Fetchers.AuthApi.logout(dataRepository, onSuccess, onFailure)

        /** The deal categories of the city [cityId]. */
        fun fetchDealCategories(dataRepository: b, cityId: String, onSuccess: (List<Category>) -> Unit, onFailure: (Throwable) -> Unit) =
            dataRepository.b(cityId, onSuccess, onFailure)
    }
}
