/*
 * Carries one customer's profile, credit figures, counts and session value, and builds a display
 * name from the optional first and last names.
 */
package com.ixlemex.domain.entity.customer

import com.ixlemex.domain.entity.enums.GenderEnum

data class CustomerInfoEntity(
    val customerId: Long,
    val age: String? = null,
    val bankCardsCount: Int,
    val country: String = "IR",
    val credit: Int,
    val creditInRial: Int,
    val creditCashable: Int,
    val creditOnlineCashback: Int,
    val email: String? = null,
    val firstName: String? = null,
    val gender: GenderEnum? = null,
    val isMarriage: Boolean? = null,
    val lastName: String? = null,
    val mobile: String? = null,
    val nationalCode: String? = null,
    val newsletterSubscribed: Boolean? = null,
    val offlineCashback: CustomerOfflineCashbackEntity,
    val profileImage: String? = null,
    var shaba: List<CustomerShebaEntity>? = null,
    var unusedCouponsCount: Int?,
    var xSession: String? = null,
) {
    /**
     * Returns whichever name parts are non-empty, e.g. first "X" with last null gives "X", and
     * both set gives "X Y".
     */
    fun getFullName(): String {
        // When both are null or empty, a fixed default label is returned instead.
        return if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty())
            "کاربر تخفیفان"
        else if (!firstName.isNullOrEmpty() && lastName.isNullOrEmpty())
            // The non-empty check smart-casts firstName to String here.
            firstName
        else if (firstName.isNullOrEmpty() && !lastName.isNullOrEmpty())
            lastName
        else
            "$firstName $lastName"
    }
}
