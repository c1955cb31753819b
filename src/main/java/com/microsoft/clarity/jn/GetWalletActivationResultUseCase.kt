/*
 * Asks the payment methods API for the outcome of a wallet activation by its reference id and
 * returns that outcome as a single AppResult.
 */
package com.microsoft.clarity.jn

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.PaymentMethodsApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.activation.PaymentMethodActivationResultEntity
import javax.inject.Inject

/**
 * How a wallet activation that went through the provider's page ended, by its reference id.
 */
class GetWalletActivationResultUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(PaymentMethodsApi::class.java)

    suspend fun getWalletActivationResult(refId: String): AppResult<PaymentMethodActivationResultEntity> {
        val response = DataConverters.createFromV4Response(api.getWalletActivationResult(refId))
        // A flagged error returns right away with the response's message and code.
        if (response.error) return AppResult.Error(response.message, response.code)
        // A response without data or attributes counts as empty, not as an error.
        val attributes = response.data?.attributes ?: return AppResult.SuccessEmpty()
        // A missing success flag counts as failure, and a missing method title gives an empty
        // wallet name. The balance, icon and message pass through and may be null.
        return AppResult.Success(
            PaymentMethodActivationResultEntity(
                success = attributes.success ?: false,
                balance = attributes.balance,
                walletName = attributes.methodTitle.orEmpty(),
                walletIcon = attributes.methodIcon,
                message = attributes.message
            )
        )
    }
}
