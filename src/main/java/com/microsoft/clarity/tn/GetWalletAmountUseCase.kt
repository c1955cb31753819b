/*
 * Reads a wallet's charge from the fintech API and reports its amount.
 */
package com.microsoft.clarity.tn

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * The balance of a wallet.
 */
class GetWalletAmountUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(FintechApi::class.java)

    suspend fun a(walletId: String): AppResult<Long?> {
        val response = DataConverters.createFromV4Response(api.getWalletCharge(walletId))
        // An error response becomes AppResult.Error with its message and code. Otherwise the
        // success holds the amount, which is null when the response has no data.
        return if (response.error) AppResult.Error(response.message, response.code) else AppResult.Success(response.data?.amount)
    }
}
