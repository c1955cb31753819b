/*
 * Reads the customer's bank cards from the offline cashback service. b emits Loading and then
 * either SuccessEmpty for an error-free empty answer or the mapped list from toAppResult. a makes
 * the same call but only reports whether any card data came back. Both paths share the DTO
 * mapping, which turns numeric flags into booleans and status strings into BankCardStatusEnum
 * values.
 */
package com.microsoft.clarity.im

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.OfflineCashbackApi
import com.ixlemex.data.remote.dto.response.card.BankCardsResDTO
import com.ixlemex.domain.entity.bank.card.BankCardConfirmEntity
import com.ixlemex.domain.entity.bank.card.BankCardEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.BankCardStatusEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The customer's bank cards: b() the list, a() whether the customer has any card.
 */
class GetBankCardsUseCase @Inject constructor(private val offlineCashbackApi: OfflineCashbackApi) {

    fun b(customerId: String): Flow<AppResult<List<BankCardEntity>?>> = flow {
        emit(AppResult.Loading())
        val response = DataConverters.createFromV4Response(offlineCashbackApi.getUserCardsList(customerId))
        if (!response.error && response.data.isNullOrEmpty()) emit(AppResult.SuccessEmpty())
        else emit(response.toAppResult { cards -> cards.map { it.toEntity() } })
    }

    /**
     * The error flag is not checked: only the presence of data decides, so any non-empty data
     * gives true and no data gives false.
     */
    suspend fun a(customerId: String): Boolean =
        !DataConverters.createFromV4Response(offlineCashbackApi.getUserCardsList(customerId)).data.isNullOrEmpty()

    /**
     * A null status becomes ValueNotFound without calling fromString. A non-null status becomes
     * whatever fromString returns, or ValueNotFound if that is null.
     */
    private fun status(value: String?) =
        value?.let { BankCardStatusEnum.fromString(it) } ?: BankCardStatusEnum.ValueNotFound

    /**
     * cardNo goes through toString after a safe call, so a null card number becomes an empty
     * string rather than the text null.
     */
    private fun BankCardsResDTO.toEntity() = BankCardEntity(
        id = id ?: 0,
        bankLogo = bankLogo,
        bankName = bankName.orEmpty(),
        bankTitle = bankTitle.orEmpty(),
        cardNo = cardNo?.toString().orEmpty(),
        cardNoMask = cardNoMask.orEmpty(),
        confirm = confirm.orEmpty().map {
            // Only the value 1 counts as confirmed; 0, null or any other number gives false. Each
            // bank's confirm entry gets its own status through the same lookup.
            BankCardConfirmEntity(it.bankName.orEmpty(), it.bankTitle.orEmpty(), it.isConfirmed == 1, status(it.status))
        },
        isConfirmed = isConfirmed == 1,
        status = status(status)
    )
}
