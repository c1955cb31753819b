/*
 * Builds a cold flow that, on each collection, emits Loading, calls the customers API for limit
 * orders of the given status starting at offset, and emits the mapped result. Each order becomes a
 * MyIxlemexEnity with its products, and each product carries the order's id too.
 */
package com.microsoft.clarity.zn

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CustomersApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexEnity
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * A page of the customer's orders with their products, of one coupon status. The flow sends
 * Loading, then the result.
 */
class GetMyTakhfifanUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(CustomersApi::class.java)

    operator fun invoke(customerId: String, status: IxlemexCouponStatusEnum, offset: Int, limit: Int): Flow<AppResult<List<MyIxlemexEnity>>> = flow {
        // Loading goes out before the request starts, so a collector can show progress while the
        // request runs.
        emit(AppResult.Loading())
        // The status is sent as the text of its value.
        val response = DataConverters.createFromV4Response(api.getMyTakhfifans(customerId, offset, limit, status.value.toString()))
        // An order id that is missing or not a number becomes 0, and that same id is put on each
        // of the order's products.
        emit(response.toAppResult { orders ->
            orders.map { order ->
                val orderId = order.orderId?.toLongOrNull() ?: 0
                // subTotal is parsed as a double and cut to a Long, so "1250.9" gives 1250; text
                // that can't be parsed gives 0.
                MyIxlemexEnity(
                    orderId = orderId,
                    createdAt = order.createdAt,
                    products = order.products.orEmpty().map {
                        // Missing numeric product fields default to 0 or 0.0; text fields stay
                        // nullable.
                        MyIxlemexProductEntity(
                            id = it.id ?: 0,
                            orderId = orderId,
                            name = it.name,
                            orderItemId = it.orderItemId ?: 0,
                            orderItemTotal = it.orderItemTotal ?: 0.0,
                            totalCouponsCount = it.totalCouponsCount ?: 0,
                            unusedCouponsCount = it.unusedCouponsCount ?: 0,
                            vendorDistrict = it.vendorDistrict,
                            vendorName = it.vendorName,
                            vendorId = it.vendorId,
                            purchaseDate = it.purchaseDate,
                            couponEndDate = it.couponEndDate,
                            image = it.image
                        )
                    },
                    subTotal = order.subTotal?.toDoubleOrNull()?.toLong() ?: 0
                )
            }
        })
    }
}
