/*
 * Asks the payments API for a wallet's balance, sending the wallet id with the method type
 * "wallet", and wraps the converted V4 response in an AppResult.
 */
package com.microsoft.clarity.usecase

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.PaymentMethodsApi
import com.ixlemex.data.remote.dto.request.paymentmethod.balance.GetEWalletBalanceReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * The balance of an activated wallet, asked of its provider.
 */
class GetWalletBalanceUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(PaymentMethodsApi::class.java)

    suspend operator fun invoke(walletId: Long): AppResult<Long?> {
        val response = DataConverters.createFromV4Response(api.getBalance(GetEWalletBalanceReqDTO(walletId, METHOD_TYPE)))
        // An error-flagged response gives Error with its message and code. Otherwise Success holds
        // the balance, which is null when the response has no data.
        return if (response.error) AppResult.Error(response.message, response.code) else AppResult.Success(response.data?.balance)
    }

    companion object {
        const val METHOD_TYPE = "wallet"
    }
}
