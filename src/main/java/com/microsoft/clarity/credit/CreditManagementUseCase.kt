/*
 * Sends JSON-RPC calls to the payment API for the customer's credit and turns each answer or
 * exception into an AppResult.
 */
package com.microsoft.clarity.credit

import com.ixlemex.data.remote.api.PaymentApi
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.credit.CreditAmountEntity
import com.ixlemex.domain.entity.credit.OffcbCreditAmountEntity
import javax.inject.Inject

/**
 * The customer's credit at checkout: getCurrentCredit() how much there is, and
 * applyCustomerCreditToCart() the amount to spend on the basket (0 takes it off); the answer is
 * whether the server did it.
 */
class CreditManagementUseCase @Inject constructor(network: IxlemexNetwork) {
    /**
     * Each call wraps its method name and parameters in a JsonRPCRequest with id 1.
     */
    private val paymentApi = network.create(PaymentApi::class.java)

    /**
     * An unsuccessful HTTP status gives an Error with the message and code; an exception gives an
     * Error with only its message.
     */
    suspend fun getCurrentCredit(): AppResult<CreditAmountEntity?> = try {
        val response = paymentApi.getCustomerCreditAmount(JsonRPCRequest(1, "customer.credit", emptyList()))
        if (response.isSuccessful) {
            // A missing body or result still gives Success, with null as its value.
            AppResult.Success(response.body()?.result?.let {
                // The server sends numbers as text; each one is parsed and falls back to 0 when
                // missing or unreadable, so "12.5" gives 12.5f and "abc" gives 0f. paidTotal is
                // parsed as an Int, the offline cashback is built only when present, and a missing
                // status counts as true.
                CreditAmountEntity(
                    it.cashableCredit?.toFloatOrNull() ?: 0f, it.credit?.toFloatOrNull() ?: 0f, it.message,
                    it.minimumCashable?.toFloatOrNull() ?: 0f,
                    it.offlineCashback?.let { o -> OffcbCreditAmountEntity(o.credit?.toFloatOrNull() ?: 0f, o.paidTotal?.toIntOrNull() ?: 0) },
                    it.onlineCashbackCredit?.toFloatOrNull() ?: 0f, it.status ?: true
                )
            })
        } else AppResult.Error(response.message(), response.code())
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }

    suspend fun applyCustomerCreditToCart(amount: Float): AppResult<Boolean?> = try {
        // The amount is the only parameter of cart.credit.apply; the value is the result's status,
        // null when the body or result is missing, and failures map to Error as in
        // getCurrentCredit.
        val response = paymentApi.callJsonRPCWithBooleanReturn(JsonRPCRequest(1, "cart.credit.apply", listOf(amount)))
        if (response.isSuccessful) AppResult.Success(response.body()?.result?.status)
        else AppResult.Error(response.message(), response.code())
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }
}
