/*
 * Loads one provider by type and id, converts the v4 response and maps it into a detail entity
 * with its e-cards. Colour parsing reuses the provider list's helper, so both screens read colours
 * the same way.
 */
package com.microsoft.clarity.gn

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.ECardApi
import com.ixlemex.data.remote.dto.response.ecard.providers.details.ECardProvidersDetailsDataResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity
import com.ixlemex.domain.entity.enums.ECardProviderTypeEnum
import com.microsoft.clarity.fn.GetECardProvidersUseCase as ProvidersUseCase
import javax.inject.Inject

/**
 * An e-card provider's detail with its cards: a(type, id).
 */
class GetECardProviderDetailUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(ECardApi::class.java)

    /**
     * Turning the response into an AppResult, errors included, is left to toAppResult; this class
     * only supplies the mapping.
     */
    suspend fun a(type: String, providerId: Long): AppResult<ECardProvidersDetailEntity> =
        DataConverters.createFromV4Response(api.getProviderDetails(type, providerId)).toAppResult { it.toEntity() }

    private fun ECardProvidersDetailsDataResDTO.toEntity(): ECardProvidersDetailEntity {
        val provider = attributes
        return ECardProvidersDetailEntity(
            id = provider?.id ?: id?.toLongOrNull() ?: 0,
            title = provider?.title ?: "",
            icon = provider?.icon,
            color = ProvidersUseCase.color(provider?.color),
            type = ECardProviderTypeEnum.fromType(provider?.type ?: type ?: ""),
            eCards = provider?.ecards?.map {
                // Missing numbers become 0 and a missing type an empty string, while a null ecards
                // list stays null rather than empty.
                ECardEntity(
                    id = it.id ?: 0,
                    originalPrice = it.amount ?: 0,
                    expirationDate = it.expirationDate,
                    discountPercent = it.discountPercent,
                    cashbackPercent = it.cashbackPercent,
                    availableCount = it.availableCount ?: 0,
                    type = it.type ?: "",
                    extraTitle = it.extraTitle,
                    extraHTMLDescription = it.extraDescription
                )
            }
        )
    }
}
