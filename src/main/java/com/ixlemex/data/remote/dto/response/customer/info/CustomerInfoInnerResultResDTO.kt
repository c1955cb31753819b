package com.ixlemex.data.remote.dto.response.customer.info

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable and defaults to null, so any value may be absent. The credit amounts are
 * Int here, but String in the offline cashback object. Both the shaba list and each entry in it
 * may be null. The key strings mix camelCase and snake_case, so keep each one exactly as written.
 */
data class CustomerInfoInnerResultResDTO(

    @b("age")
    val age: String? = null,

    @b("area")
    val area: String? = null,

    @b("bank_cards_count")
    val bankCardsCount: Int? = null,

    @b("country")
    val country: String? = null,

    @b("createdAt")
    val createdAt: String? = null,

    @b("credit")
    val credit: Int? = null,

    @b("credit_cashable")
    val creditCashable: Int? = null,

    @b("credit_online_cashback")
    val creditOnlineCashback: Int? = null,

    @b("cregion")
    val cregion: String? = null,

    @b("customerID")
    val customerID: String? = null,

    @b("email")
    val email: String? = null,

    @b("firstname")
    val firstname: String? = null,

    @b("gender")
    val gender: String? = null,

    @b("is_marriage")
    val isMarriage: Boolean? = null,

    @b("lastname")
    val lastname: String? = null,

    @b("mobile")
    val mobile: String? = null,

    @b("modifiedAt")
    val modifiedAt: String? = null,

    @b("national_code")
    val nationalCode: String? = null,

    @b("newsletter_subscribed")
    val newsletterSubscribed: Boolean? = null,

    @b("offline_cashback")
    val offlineCashback: CustomerInfoOfflineCashbackResDTO? = null,

    @b("profile_image")
    val profileImage: String? = null,

    @b("unused_coupons_count")
    val unusedCouponsCount: Int? = null,

    @b("shaba")
    val shaba: List<CustomerInfoShabaResDTO?>? = null
)
