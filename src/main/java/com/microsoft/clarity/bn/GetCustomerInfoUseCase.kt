/*
 * Reads the stored customer row from the local database and reshapes it into the
 * CustomerInfoEntity that the app uses. It is the read side of cn.SaveCustomerInfoUseCase, so each
 * field that is renamed or regrouped here must match how that class writes it.
 */
package com.microsoft.clarity.bn

import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.domain.entity.customer.CustomerOfflineCashbackEntity
import com.ixlemex.domain.entity.enums.GenderEnum
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * The signed-in customer's stored info: d() (SuccessEmpty when none is stored).
 */
class GetCustomerInfoUseCase @Inject constructor(private val database: IxlemexDatabase) {
    suspend fun d(): AppResult<CustomerInfoEntity> {
        // Takes only the first value that the DAO's flow emits and suspends until one arrives; a
        // null row returns SuccessEmpty instead of an entity.
        val info = database.getCustomerInfoDao().getCustomerInfo().first() ?: return AppResult.SuccessEmpty()
        // Most fields copy across; creditInRial is derived as credit times ten, so 5000 gives
        // 50000; gender goes back through GenderEnum.fromValue only when one is stored; and the
        // two offline cashback columns are joined into one CustomerOfflineCashbackEntity.
        return AppResult.Success(
            CustomerInfoEntity(
                customerId = info.customerId,
                age = info.age,
                bankCardsCount = info.bankCardsCount,
                country = info.country,
                credit = info.credit,
                creditInRial = info.credit * 10,
                creditCashable = info.creditCashable,
                creditOnlineCashback = info.creditOnlineCashback,
                email = info.email,
                firstName = info.firstname,
                gender = info.gender?.let { GenderEnum.fromValue(it) },
                isMarriage = info.isMarriage,
                lastName = info.lastname,
                mobile = info.mobile,
                nationalCode = info.nationalCode,
                newsletterSubscribed = info.newsletterSubscribed,
                offlineCashback = CustomerOfflineCashbackEntity(info.offlineCashbackCredit, info.offlineCashbackPaidTotal),
                profileImage = info.profileImage,
                unusedCouponsCount = info.unusedCouponsCount
            )
        )
    }
}
