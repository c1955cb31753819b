/*
 * Holds a used e-card with its original and remaining balance, and derives a Persian-calendar
 * expiration string, the spent amount and whether the expiration date should be shown.
 */
package com.ixlemex.domain.entity.ecard.used

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.io.Serializable
import java.util.Date

data class UsedECardEntity(
    val id: Long,
    val title: String,
    val logo: String?,
    val amount: Int,
    val remainingAmount: Int,
    val expirationDate: Date?,
    val color: String?
) : Serializable {
    val formattedExpirationDate: String
        get() = expirationDate?.let { PersianDateFormat("Y/m/d").format(PersianDate(it)) } ?: ""

    /**
     * For example, amount 1000 and remainingAmount 300 give 700.
     */
    val usedAmount: Int
        get() = amount - remainingAmount

    val isExpirationDateVisible: Boolean
        get() = expirationDate != null
}
