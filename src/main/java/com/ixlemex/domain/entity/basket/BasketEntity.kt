/*
 * Holds one basket snapshot and derives display strings from its totals list: the grand total
 * amount, or a dash when none is present, and the discount taken from the first negative total.
 */
package com.ixlemex.domain.entity.basket

import java.io.Serializable
import java.util.Date
import kotlin.math.absoluteValue

data class BasketEntity (
    val id: Int?,
    val grandTotal: Float = 0f,
    var items: List<BasketProductEntity>,
    val message: String?,
    val totalDealSaving: Int = 0,
    val totalItemsCount: Int = 0,
    val totalPriceRegular: Int = 0,
    val totals: List<BasketTotalEntity>,
    val paymentList: List<BasketPaymentMethodEntity>,
    val requestTime: Date? = null
): Serializable
{
    val getTotalAmount: String
        get() {
            return totals.firstOrNull { it.isGrandTotal && it.amount!=null }?.amount ?: "-"
        }
    // Null or unparseable amounts count as zero and are skipped. For example, "-1500" gives
    // "1500.0", and with no negative total the result is "0".
    fun getDiscountAmount(): String {
        return totals.firstOrNull { (it.amount?.toFloatOrNull() ?: 0f) < 0 }?.amount?.toFloat()
            ?.absoluteValue?.toString() ?: "0"
    }
}
