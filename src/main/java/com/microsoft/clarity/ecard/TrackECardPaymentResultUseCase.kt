/*
 * Asks the e-card API about the purchase with the given reference and converts the response with
 * DataConverters.createFromV4Response. toAppResult then maps the response's data into an
 * ECardBuyResultEntity wrapped in an AppResult.
 */
package com.microsoft.clarity.ecard

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.ECardApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.ecard.result.ECardBuyResultEntity
import javax.inject.Inject

/**
 * The outcome of an e-card purchase, by the reference the gateway returned.
 */
class TrackECardPaymentResultUseCase @Inject constructor(network: IxlemexNetwork) {
    /**
     * The API client is created once for each use case instance, from the injected network.
     */
    private val api = network.create(ECardApi::class.java)

    suspend fun trackECardPayment(refId: String): AppResult<ECardBuyResultEntity> =
        DataConverters.createFromV4Response(api.trackECardPayment(refId)).toAppResult {
            // A missing id or price becomes 0, and isSuccessful is always set true here.
            // providerName is the first provider's name, or null when the provider list is null or
            // empty.
            ECardBuyResultEntity(
                id = it.id ?: 0,
                price = it.price ?: 0,
                isSuccessful = true,
                oncbDiscountCode = it.code,
                amount = it.amount,
                cashbackPercent = it.cashbackPercentage,
                cashbackAmount = it.cashbackAmount,
                providerName = it.providers?.firstOrNull()?.name
            )
        }
}
