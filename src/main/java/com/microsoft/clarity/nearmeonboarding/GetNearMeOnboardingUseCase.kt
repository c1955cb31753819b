/*
 * Fetches the onboarding logos from the near-me API in one call and turns the converted response
 * into an AppResult: an error, an empty success, or one entity per item.
 */
package com.microsoft.clarity.nearmeonboarding

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.NearMeApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.nearme.onboarding.NearMeOnboardingEntity
import javax.inject.Inject

/**
 * The logos shown on the near-me page while the location is missing.
 */
class GetNearMeOnboardingUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(NearMeApi::class.java)

    suspend fun getOnboarding(): AppResult<List<NearMeOnboardingEntity>> {
        val response = DataConverters.createFromV4Response(api.getOnboardingLogos())
        val data = response.data
        // The error check comes first, so the data of a failed response is never used. A null or
        // empty list becomes SuccessEmpty, not an empty Success.
        return when {
            response.error -> AppResult.Error(response.message, response.code)
            data.isNullOrEmpty() -> AppResult.SuccessEmpty()
            else -> AppResult.Success(data.map {
                NearMeOnboardingEntity(imageURL = it.attributes?.imageUrl, direction = it.attributes?.destinationUrl)
            })
        }
    }
}
