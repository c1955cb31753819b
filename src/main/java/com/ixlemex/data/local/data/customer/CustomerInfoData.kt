/*
 * Stores one customer's profile, credit and cashback figures as a Room table row keyed by customer
 * id.
 */
package com.ixlemex.data.local.data.customer

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CustomerInfoData(
    @PrimaryKey
    val customerId: Long,
    val age: String? = null,
    val bankCardsCount: Int,
    val country: String,
    val credit: Int,
    val creditCashable: Int,
    val creditOnlineCashback: Int,
    val email: String? = null,
    val firstname: String? = null,
    val gender: Int? = null,
    val isMarriage: Boolean? = null,
    val lastname: String? = null,
    val mobile: String? = null,
    val nationalCode: String? = null,
    val newsletterSubscribed: Boolean,
    val offlineCashbackCredit: Int,
    val offlineCashbackPaidTotal: Int,
    val profileImage: String? = null,
    val unusedCouponsCount: Int? = null,
)
