/*
 * Loads the add-card offer for newly registered users in one call and maps it to an AppResult. The
 * offer counts as shown only when show is true, so a null show counts as false.
 */
package com.microsoft.clarity.offer

import com.ixlemex.data.remote.api.HomeApi
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity
import javax.inject.Inject

/**
 * The offer to add a bank card that a newly registered user is shown.
 */
class GetAfterRegisterOfferUseCase @Inject constructor(private val homeApi: HomeApi) {
    suspend operator fun invoke(): AppResult<AddCardAfterRegisterOfferEntity?> = try {
        val response = homeApi.getAddCardAfterRegister()
        val offer = response.body()?.getData()
        if (!response.isSuccessful) AppResult.Error(response.message(), response.code())
        else if (offer == null) AppResult.SuccessEmpty()
        else AppResult.Success(
            AddCardAfterRegisterOfferEntity(
                offer.bodyText.orEmpty(), offer.description.orEmpty(), offer.show == true, offer.title.orEmpty()
            )
        )
    } catch (e: Exception) {
        // An exception, such as a network failure, becomes an Error with its message and no code.
        AppResult.Error(e.message)
    }
}
