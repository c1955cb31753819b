/*
 * Writes a CustomerInfoEntity to the local database on the IO dispatcher, replacing the stored
 * customer row that bn.GetCustomerInfoUseCase reads.
 */
package com.microsoft.clarity.cn

import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.local.data.customer.CustomerInfoData
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Stores the signed-in customer's info (the one row bn.GetCustomerInfoUseCase.d() reads back).
 */
class SaveCustomerInfoUseCase @Inject constructor(private val database: IxlemexDatabase) {
    /**
     * The work runs on Dispatchers.IO, so a coroutine on the main thread can call this directly.
     */
    suspend fun e(info: CustomerInfoEntity) = withContext(Dispatchers.IO) {
        val dao = database.getCustomerInfoDao()
        // Clearing runs before the insert so that the later read finds this customer and not one
        // that was stored earlier.
        dao.clear()
        // Fields map back to columns: gender is stored as its value, a null newsletterSubscribed
        // is stored as false, the offline cashback is split into its credit and paid total, and
        // creditInRial is not stored because the read derives it again.
        dao.insert(
            CustomerInfoData(
                customerId = info.customerId,
                age = info.age,
                bankCardsCount = info.bankCardsCount,
                country = info.country,
                credit = info.credit,
                creditCashable = info.creditCashable,
                creditOnlineCashback = info.creditOnlineCashback,
                email = info.email,
                firstname = info.firstName,
                gender = info.gender?.value,
                isMarriage = info.isMarriage,
                lastname = info.lastName,
                mobile = info.mobile,
                nationalCode = info.nationalCode,
                newsletterSubscribed = info.newsletterSubscribed ?: false,
                offlineCashbackCredit = info.offlineCashback.credit,
                offlineCashbackPaidTotal = info.offlineCashback.paidTotal,
                profileImage = info.profileImage,
                unusedCouponsCount = info.unusedCouponsCount
            )
        )
    }
}
