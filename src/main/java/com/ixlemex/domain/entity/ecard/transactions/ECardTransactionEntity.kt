/*
 * Holds one e-card transaction and derives display values on each read: a Persian-calendar date,
 * the amount's magnitude and a withdrawal flag.
 */
package com.ixlemex.domain.entity.ecard.transactions

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.io.Serializable
import java.util.Date
import kotlin.math.abs

data class ECardTransactionEntity(
    val id: Long,
    val amount: Int?,
    val createdAt: Date?,
    val identifier: String?
) : Serializable {
    val formattedCreatedAt: String
        get() = createdAt?.let { PersianDateFormat("Y/m/d").format(PersianDate(it)) } ?: ""

    /**
     * A null amount yields 0, never null; for example -500 yields 500.
     */
    val unsignedAmount: Int?
        get() = abs(amount ?: 0)

    val isWithDraw: Boolean
        get() = (amount ?: 0) < 0
}
