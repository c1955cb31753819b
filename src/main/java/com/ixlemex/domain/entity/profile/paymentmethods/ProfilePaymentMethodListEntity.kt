/*
 * Describes one payment-method row with a fixed id, title and description, counts and a balance
 * that may be null and can be updated, and two flags that start false and mark whether the counter
 * or balance loading is showing.
 */
package com.ixlemex.domain.entity.profile.paymentmethods

import java.io.Serializable

data class ProfilePaymentMethodListEntity(
    val id: Short,
    val title: String,
    var activeCount: Int?,
    var totalCount: Int?,
    var balance: Long? = null,
    val description: String?,
    var isCounterLoadingShowing:Boolean = false,
    var isBalanceLoadingShowing:Boolean = false,
) : Serializable {
    /**
     * Values for the id field; the four constants are distinct, so an id matches at most one of
     * them.
     */
    companion object{
        const val ID_PROFILE_PAYMENT_METHOD_CREDITIFY:Short = 4
        const val ID_PROFILE_PAYMENT_METHOD_DISCOUNT_CODE:Short = 3
        const val ID_PROFILE_PAYMENT_METHOD_BANK_CARD:Short = 2
        const val ID_PROFILE_PAYMENT_METHOD_WALLET:Short = 1
    }
}
