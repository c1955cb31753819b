package com.microsoft.clarity.zn

import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * The coupon statuses a customer can filter the list by.
 */
class GetCouponsStatusUseCase @Inject constructor() {
    fun getStatuses(): Flow<List<IxlemexCouponStatusEnum>> =
        flowOf(IxlemexCouponStatusEnum.values().filter { it != IxlemexCouponStatusEnum.Undefined })
}
