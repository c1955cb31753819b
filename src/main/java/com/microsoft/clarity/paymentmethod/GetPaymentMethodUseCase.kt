/*
 * Loads the payment methods for a chain store and flattens them into one list. Methods without
 * attributes are skipped. An e-card method is replaced by one entity per e-card it holds, each
 * taking the method's name, icon and cashback. Any other wallet type becomes a single entity. For
 * example, a wallet plus an e-card method holding three cards gives four methods.
 */
package com.microsoft.clarity.paymentmethod

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import com.ixlemex.domain.entity.enums.FintechWalletTypeEnum
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodECardEntity
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodEntity
import javax.inject.Inject

/**
 * The ways to pay a chain store: each wallet or credit as one method, each e-card of an e-card
 * method as a method of its own.
 */
class GetPaymentMethodUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(FintechApi::class.java)

    suspend operator fun invoke(chainStoreId: Long): AppResult<List<FintechPaymentMethodBaseEntity>> {
        // Exceptions from the call are not caught here; only a converted error becomes
        // AppResult.Error.
        val response = DataConverters.createFromV4Response(api.getPaymentMethods(mainId = chainStoreId))
        if (response.error) return AppResult.Error(response.message, response.code)
        val methods = response.data.orEmpty().mapNotNull { it.attributes }.flatMap { method ->
            val type = FintechWalletTypeEnum.fromString(method.walletType)
            if (type == FintechWalletTypeEnum.ECard) {
                // An e-card method with no cards adds nothing to the list, and a card without an
                // id gets 0.
                method.methodItems?.dataItems.orEmpty().mapNotNull { it?.attributes }.map { card ->
                    FintechPaymentMethodECardEntity(
                        id = card.id ?: 0, title = card.title.orEmpty(), name = method.name.orEmpty(),
                        amount = card.amount, icon = method.icon, remainingAmount = card.remainingAmount,
                        expirationDate = card.expirationDate, message = card.messages?.filterNotNull()?.joinToString("\n"),
                        cashbackPercentage = method.cashbackPercentage
                    )
                }
            } else listOf(
                FintechPaymentMethodEntity(
                    id = method.id ?: 0, name = method.name.orEmpty(), title = method.title.orEmpty(), icon = method.icon,
                    amount = method.customerBalance, isChargeable = method.isChargeable ?: false,
                    description = method.description, isActive = method.isActive ?: false,
                    cashbackPercentage = method.cashbackPercentage,
                    status = CreditifyEnrollStateEnum.fromString(method.status.orEmpty()), walletType = type,
                    blockReason = method.blockReason, message = method.messages?.joinToString("\n")
                )
            )
        }
        // An empty list becomes SuccessEmpty, whether the server sent nothing or only e-card
        // methods without cards.
        return if (methods.isEmpty()) AppResult.SuccessEmpty() else AppResult.Success(methods)
    }
}
