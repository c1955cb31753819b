/*
 * Asks the fintech API for the status of a wallet charge by its reference id and turns the
 * version-4 response into an AppResult holding a TrackWalletChargeEntity.
 */
package com.microsoft.clarity.walletcharge

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.ChargeWalletStatusEnum
import com.ixlemex.domain.entity.fintech.wallet.charge.track.TrackWalletChargeEntity
import javax.inject.Inject

/**
 * The outcome of a wallet charge, by the reference id the payment gateway returned with.
 */
class TrackWalletChargeUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(FintechApi::class.java)

    suspend fun getChargeWalletStatus(refId: String): AppResult<TrackWalletChargeEntity?> {
        val response = DataConverters.createFromV4Response(api.getChargeWalletStatus(refId))
        // An error response keeps its message and code, and no entity is built.
        if (response.error) return AppResult.Error(response.message, response.code)
        // A response with no data or no attributes still counts as success, with null in place of
        // an entity.
        val attributes = response.data?.attributes ?: return AppResult.Success(null)
        // A missing amount becomes 0 and a missing status becomes Undefined; a status string that
        // is present goes through ChargeWalletStatusEnum.fromString.
        return AppResult.Success(
            TrackWalletChargeEntity(
                amount = attributes.amount ?: 0,
                status = attributes.status?.let { ChargeWalletStatusEnum.fromString(it) } ?: ChargeWalletStatusEnum.Undefined
            )
        )
    }
}
