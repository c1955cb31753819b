/*
 * Activates or deactivates an e-wallet by sending its id and the wallet payment method type to the
 * payment methods API. The API client is created from the network object once per instance. Each
 * call returns a single AppResult rather than a flow: Error with the response's message and code
 * when the error flag is set, otherwise Success.
 */
package com.microsoft.clarity.`in`

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.PaymentMethodsApi
import com.ixlemex.data.remote.dto.request.paymentmethod.activate.ActivateEWalletBodyReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.activation.PaymentMethodActivationRequestEntity
import com.microsoft.clarity.usecase.GetWalletBalanceUseCase
import javax.inject.Inject

/**
 * Turns a wallet on (a(): done at once, or the provider's page to confirm it) or off (d()).
 */
class WalletActivationUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(PaymentMethodsApi::class.java)

    suspend fun a(walletId: Long): AppResult<PaymentMethodActivationRequestEntity> {
        val response = DataConverters.createFromV4Response(api.activateWallet(ActivateEWalletBodyReqDTO(walletId, GetWalletBalanceUseCase.METHOD_TYPE)))
        if (response.error) return AppResult.Error(response.message, response.code)
        // Success is returned even when data is null; both the status and the redirect URL are
        // then null.
        return AppResult.Success(PaymentMethodActivationRequestEntity(response.data?.status, response.data?.redirectUrl))
    }

    suspend fun d(walletId: Long): AppResult<Boolean?> {
        val response = DataConverters.createFromV4Response(api.deActivateWallet(ActivateEWalletBodyReqDTO(walletId, GetWalletBalanceUseCase.METHOD_TYPE)))
        // Success may carry a null status when the response has no data.
        return if (response.error) AppResult.Error(response.message, response.code) else AppResult.Success(response.data?.status)
    }
}
