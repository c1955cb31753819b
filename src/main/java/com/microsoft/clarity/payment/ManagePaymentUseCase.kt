package com.microsoft.clarity.payment

import com.ixlemex.data.remote.api.PaymentApi
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.basket.BasketPaymentMethodEntity
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * How the basket is paid: getCartPaymentList() the methods the server offers for it,
 * setCartPayment() the one chosen (true when the server took it; the payment itself happens on
 * the gateway's page).
 */
class ManagePaymentUseCase @Inject constructor(network: IxlemexNetwork) {
    private val paymentApi = network.create(PaymentApi::class.java)

    suspend fun getCartPaymentList(): AppResult<List<BasketPaymentMethodEntity>?> = try {
        val response = paymentApi.getCartPaymentList(JsonRPCRequest(1, "cart.payment.list", emptyList()))
        if (response.isSuccessful) {
            AppResult.Success(response.body()?.result?.paymentMethods?.filterNotNull()?.map { BasketPaymentMethodEntity(it.code, it.title) })
        } else AppResult.Error(response.message(), response.code())
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }

    suspend fun setCartPayment(paymentMethod: BasketPaymentMethodEntity): AppResult<Boolean?> = try {
        val response = paymentApi.callJsonRPCWithBooleanReturn(JsonRPCRequest(1, "cart.payment.set", listOf(paymentMethod.code ?: "")))
        if (response.isSuccessful) AppResult.Success(response.body()?.result?.status)
        else AppResult.Error(response.message(), response.code())
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }
}
