/*
 * Fetches the enrolment status from CreditifyApi and maps its status text to a
 * CreditifyEnrollStateEnum, wrapped in an AppResult.
 */
package com.microsoft.clarity.vm

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CreditifyApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import javax.inject.Inject

/**
 * The customer's credit enrolment state.
 */
class GetUserStateUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(CreditifyApi::class.java)

    suspend fun getUserState(): AppResult<CreditifyEnrollStateEnum> =
        DataConverters.createFromV4Response(api.getEnrollStatus()).toAppResult {
            // A missing status is passed to fromString as an empty string.
            CreditifyEnrollStateEnum.fromString(it.status ?: "")
        }
}
