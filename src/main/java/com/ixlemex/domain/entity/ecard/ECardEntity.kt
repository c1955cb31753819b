/*
 * Holds one card offer's price, discount, cashback, stock and expiry, and derives display values
 * from them. Prices come from originalPrice and the two percentages, with a missing percentage
 * counting as zero. Dates are shown in the Persian calendar. isSelected is the only mutable field.
 */
package com.ixlemex.domain.entity.ecard

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.io.Serializable
import java.util.Date

data class ECardEntity(
    val id: Long,
    val originalPrice: Int,
    val expirationDate: Date?,
    val discountPercent: Float?,
    val cashbackPercent: Float?,
    val availableCount: Int,
    val type: String,
    var isSelected: Boolean = false,
    val extraTitle : String?,
    val extraHTMLDescription : String?
) : Serializable {

    val hasDiscount: Boolean
        get() = discountPercent != null && discountPercent > 0

    val hasCashback: Boolean
        get() = cashbackPercent != null && cashbackPercent > 0

    val finalPrice: Int
        get() {
            // For example, 10000 at 15% gives a discount of 1500f and a final price of 8500; toInt
            // truncates any fractional part.
            val discount = originalPrice * ((discountPercent ?: 0f) / 100)
            return (originalPrice - discount).toInt()
        }

    val cashbackInRial: Long
        get() {
            // Cashback is taken from originalPrice rather than finalPrice: 10000 at 5% gives 500.
            val cashback = originalPrice * ((cashbackPercent ?: 0f) / 100)
            return cashback.toLong()
        }

    val isExpirationDateVisible: Boolean
        get() = expirationDate != null

    val formattedExpirationDate: String
        get() {
            return expirationDate?.let {
                val persianDate = PersianDate(it)
                // Converts the Date to the Persian calendar and formats it as year/month/day; with
                // no date the result is an empty string.
                val formatter = PersianDateFormat("Y/m/d")
                formatter.format(persianDate)
            } ?: ""
        }

    val discountText : String
        get() = if (hasDiscount) "٪${discountPercent?.toInt()}" else "٪۰"

    val cashbackText : String
        get() = if (hasCashback) "٪${cashbackPercent?.toInt()}" else "٪۰"

    val hasExtraTitle : Boolean
        get() = !extraTitle.isNullOrEmpty()
    val hasExtraHTMLDescription : Boolean
        get() = !extraHTMLDescription.isNullOrEmpty()
}
