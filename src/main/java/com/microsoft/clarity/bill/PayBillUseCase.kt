/*
 * Builds a CreditifyApi from the injected network once, then turns each payBill call into one
 * deposit request whose V4 response is converted into an AppResult.
 */
package com.microsoft.clarity.bill

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CreditifyApi
import com.ixlemex.data.remote.dto.request.creditify.deposit.CreditifyDepositReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * Pays an amount of a credit bill, answered with the gateway's pay URL.
 */
class PayBillUseCase @Inject constructor(network: IxlemexNetwork) {
    /**
     * This API object is created once per use case and reused by every payBill call.
     */
    private val api = network.create(CreditifyApi::class.java)

    /**
     * The amount goes in the deposit body and the bill id beside it; the converted response goes
     * through toAppResult, which keeps only its payURL, and that may be null.
     */
    suspend fun payBill(amount: Long, billId: Long): AppResult<String?> =
        DataConverters.createFromV4Response(api.deposit(CreditifyDepositReqDTO(amount), billId)).toAppResult { it.payURL }
}
