/*
 * Loads the popular chain stores from ChainStoresApi and maps each usable one into a
 * ChainStoreEntity.
 */
package com.microsoft.clarity.chainstore

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.ChainStoresApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity
import javax.inject.Inject

/**
 * The popular chain stores with offline cashback.
 */
class GetPopularChainStoresUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(ChainStoresApi::class.java)

    /**
     * Called as useCase(); the converted response is passed through toAppResult, whose block
     * receives the list of stores.
     */
    suspend operator fun invoke(): AppResult<List<ChainStoreEntity>> =
        DataConverters.createFromV4Response(api.getChainStores()).toAppResult { list ->
            list.mapNotNull { data ->
                val attributes = data.attributes ?: return@mapNotNull null
                // Stores with no attributes, or with an id that is not a whole number, are left
                // out; missing names become empty strings, and a missing cashback or discount
                // percentage becomes 0.0.
                ChainStoreEntity(
                    id = data.id?.toLongOrNull() ?: return@mapNotNull null,
                    chainStoreName = attributes.name.orEmpty(),
                    cashbackPercentage = attributes.chainstoreVendorCashback?.chainstoreCashback ?: 0.0,
                    discountPercentage = attributes.chainstoreVendorCashback?.chainstoreDiscount ?: 0.0,
                    enName = attributes.enName.orEmpty(),
                    logoURL = attributes.logoUrl,
                    description = attributes.description,
                    imageUrl = attributes.imageUrl
                )
            }
        }
}
