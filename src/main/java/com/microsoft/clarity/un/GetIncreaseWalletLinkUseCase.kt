/*
 * Asks the fintech API to start a deposit of an amount into a wallet and returns the URL of the
 * payment page.
 */
package com.microsoft.clarity.un

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.dto.request.fintech.deposit.charge.FintechDepositReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * The payment page that charges a wallet with an amount.
 */
class GetIncreaseWalletLinkUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(FintechApi::class.java)

    suspend fun g(walletId: String, amount: Int): AppResult<String?> {
        // The amount goes unchanged into the deposit request body.
        val response = DataConverters.createFromV4Response(api.chargeWalletDeposit(walletId, FintechDepositReqDTO(amount)))
        // An error response becomes AppResult.Error with its message and code. Otherwise the
        // success holds payUrl, which is null when the response has no data.
        return if (response.error) AppResult.Error(response.message, response.code) else AppResult.Success(response.data?.payUrl)
    }
}
