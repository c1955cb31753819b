/*
 * Loads the chain stores from the fintech API and turns each usable one into a
 * FintechChainStoreEntity.
 */
package com.microsoft.clarity.chainstore

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity
import javax.inject.Inject

/**
 * The chain stores where the in-store payment can be used.
 */
class GetChainStoreUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(FintechApi::class.java)

    suspend fun getChainStores(): AppResult<List<FintechChainStoreEntity>> {
        val response = DataConverters.createFromV4Response(api.getFintechChainStores())
        val data = response.data
        return when {
            // The error flag is checked first; only then does a missing or empty list give
            // SuccessEmpty.
            response.error -> AppResult.Error(response.message, response.code)
            data.isNullOrEmpty() -> AppResult.SuccessEmpty()
            else -> AppResult.Success(data.mapNotNull { store ->
                val attributes = store.attributes ?: return@mapNotNull null
                // A store is dropped when it has no attributes or when its id is not a whole
                // number ("12" becomes 12, "12a" is skipped), and a missing cashback block gives
                // 0.0 percent and 0 branches. If every store is dropped, the result is Success
                // with an empty list, not SuccessEmpty.
                FintechChainStoreEntity(
                    id = store.id?.toLongOrNull() ?: return@mapNotNull null,
                    description = attributes.description,
                    enName = attributes.enName,
                    imageUrl = attributes.imageUrl,
                    logoUrl = attributes.logoUrl,
                    name = attributes.name,
                    cashbackPercentage = attributes.chainstoreVendorCashback?.chainstoreCashback ?: 0.0,
                    branchCount = attributes.chainstoreVendorCashback?.vendorCount ?: 0
                )
            })
        }
    }
}
