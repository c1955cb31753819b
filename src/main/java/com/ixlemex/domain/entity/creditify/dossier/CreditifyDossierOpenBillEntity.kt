/*
 * Serializable open bill whose nullable cycle and respite dates are formatted as Persian calendar
 * strings, each getter returning null when its date is null.
 */
package com.ixlemex.domain.entity.creditify.dossier

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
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
     * Builds and formats a new PersianDate from startCycleDate on every read, with nothing cached.
     */
    val billMonth
        get() = startCycleDate?.let {
            PersianDateFormat("F").format(PersianDate(it))
        }

    val endCyclePersianDate
        get() = endCycleDate?.let {
            PersianDateFormat("j   F   Y").format(PersianDate(it))
        }

    val respitePersianDate
        get() = respiteDate?.let {
            PersianDateFormat("j   F   Y").format(PersianDate(it))
        }

    /**
     * Uses the same pattern as respitePersianDate without the trailing Y field.
     */
    val respiteShortPersianDate
        get() = respiteDate?.let {
            PersianDateFormat("j   F").format(PersianDate(it))
        }
}
