/*
 * Fetches the credit landing pages and maps them into a CreditifyLandingEntity: whether the user
 * is onboarded, and the pages sorted by position with defaults for missing fields.
 */
package com.microsoft.clarity.um

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CreditifyApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingDetailEntity
import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingEntity
import javax.inject.Inject

/**
 * The credit landing pages, in their order: a().
 */
class GetCreditifyLandingUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(CreditifyApi::class.java)

    /**
     * The flag is true if any page marks the user onboarded, and false for an empty list. sortedBy
     * is stable and treats a missing position as 0, so positions 2, null, 1 come out as null, 1,
     * 2.
     */
    suspend fun a(): AppResult<CreditifyLandingEntity> =
        DataConverters.createFromV4Response(api.getLanding()).toAppResult { pages ->
            CreditifyLandingEntity(
                currentUserOnboarded = pages.any { it.isCurrentUserOnboarded == true },
                pages = pages.sortedBy { it.position ?: 0 }.map {
                    // A missing title or description becomes an empty string and a missing isNew
                    // becomes false; the image is passed through unchanged.
                    CreditifyLandingDetailEntity(it.title ?: "", it.description ?: "", it.isNew ?: false, it.position ?: 0, it.image)
                }
            )
        }
}
