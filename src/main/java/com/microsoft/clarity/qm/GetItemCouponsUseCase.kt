/*
 * Fetches one page of a bought product's coupons as a cold flow. Each collection emits Loading,
 * requests the coupons for the product's orderItemId with the given offset and limit, and emits
 * the converted result.
 */
package com.microsoft.clarity.qm

import android.util.Base64
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CustomersApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexCouponEntity
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * A page of the coupons of one bought product: a(customerId, product, offset, limit). The flow
 * sends Loading, then the result.
 */
class GetItemCouponsUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(CustomersApi::class.java)

    fun a(customerId: String, product: MyIxlemexProductEntity, offset: Int, limit: Int): Flow<AppResult<ArrayList<MyIxlemexCouponEntity>>> = flow {
        emit(AppResult.Loading())
        val response = DataConverters.createFromV4Response(api.getItemCoupons(customerId, product.orderItemId.toLong(), offset, limit))
        emit(response.toAppResult { coupons ->
            ArrayList(coupons.map {
                // A missing id becomes 0, and a missing orderItemId falls back to that of the
                // requested product.
                MyIxlemexCouponEntity(
                    id = it.id ?: 0,
                    qrcode = it.qrcode?.let { code -> Base64.decode(code, Base64.DEFAULT) },
                    status = IxlemexCouponStatusEnum.values().firstOrNull { status -> status.value.toString() == it.status }
                        ?: IxlemexCouponStatusEnum.Undefined,
                    code = it.code,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    productId = it.productId,
                    orderItemId = it.orderItemId ?: product.orderItemId
                )
            })
        })
    }
}
