/*
 * Asks the fintech API for a payment's state by trace id and maps the response attributes into a
 * FintechPayResultEntity through DataConverters.createFromV4Response and toAppResult.
 */
package com.microsoft.clarity.sn

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.FintechPayResultEnum
import com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity
import javax.inject.Inject

/**
 * The status of a payment, by its trace id.
 */
class GetPayStatusUseCase @Inject constructor(private val fintechApi: FintechApi) {
    /**
     * The lambda returns null when the response has no attributes, which is why the result type is
     * nullable.
     */
    suspend fun getPayStatus(traceId: String): AppResult<FintechPayResultEntity?> =
        DataConverters.createFromV4Response(fintechApi.getPayStatus(traceId)).toAppResult { data ->
            data.attributes?.let {
                // The paid amount prefers amountCaptured, then amount, then 0. A status for which
                // fromType gives null falls back to undefined.
                FintechPayResultEntity(
                    payAmount = it.amountCaptured ?: it.amount ?: 0,
                    cashbackAmount = it.amountCashedBack ?: 0,
                    status = FintechPayResultEnum.fromType(it.status ?: "") ?: FintechPayResultEnum.undefined,
                    payeeId = it.payeeId ?: 0
                )
            }
        }
}
