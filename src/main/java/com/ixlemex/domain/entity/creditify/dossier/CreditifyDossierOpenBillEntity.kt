package com.ixlemex.domain.entity.creditify.dossier

import com.microsoft.clarity.dl.b
import com.microsoft.clarity.dl.c
import java.io.Serializable
import java.util.Date

data class CreditifyDossierOpenBillEntity(
    val billId: Long,
    val commission: Long,
    val endCycleDate: Date?,
    val payableAmount: Long,
    val payedAmount: Long,
    val previousDebt: Long,
    val respiteDate: Date?,
    val startCycleDate: Date?
) : Serializable {

    /**
     * Each getter here returns null when its date is null, and nothing is built then.
     */
    val billMonth
        get() = startCycleDate?.let {
            c("F").a(b(it))
        }

    val endCyclePersianDate
        get() = endCycleDate?.let {
            // Same pattern as respitePersianDate; respiteShortPersianDate drops the Y part.
            c("j   F   Y").a(b(it))
        }

    val respitePersianDate
        get() = respiteDate?.let {
            c("j   F   Y").a(b(it))
        }

    val respiteShortPersianDate
        get() = respiteDate?.let {
            c("j   F").a(b(it))
        }
}
