/*
 * Holds one named amount from the basket totals and recognises the customer credit and grand total
 * rows by title, ignoring case. A null title matches neither.
 */
package com.ixlemex.domain.entity.basket

import java.io.Serializable

data class BasketTotalEntity(
    val title: String? = null,
    val amount: String? = null
): Serializable{
    val isCustomerCreditApplied: Boolean
        get() {
            return title?.equals("customercredit", ignoreCase = true) == true
        }

    val isGrandTotal: Boolean
        get() {
            return title?.equals("Grand Total", ignoreCase = true) == true
        }
}
