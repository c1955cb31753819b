package com.microsoft.clarity.discount

import com.ixlemex.data.remote.api.PaymentApi
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * The basket's discount coupon on the server: set one by its code, or take it off; the answer is
 * whether the server did it.
 */
class DiscountManagementUseCase @Inject constructor(network: IxlemexNetwork) {
    private val paymentApi = network.create(PaymentApi::class.java)

    suspend fun setCartDiscountCoupon(couponCode: String): AppResult<Boolean?> = call("cart.coupon.add", listOf(couponCode))

    suspend fun removeCartDiscountCoupon(): AppResult<Boolean?> = call("cart.coupon.remove", emptyList())

    private suspend fun call(method: String, params: List<Any>): AppResult<Boolean?> = try {
        val response = paymentApi.callJsonRPCWithBooleanReturn(JsonRPCRequest(1, method, params))
        if (response.isSuccessful) AppResult.Success(response.body()?.result?.status)
        else AppResult.Error(response.message(), response.code())
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }
}
