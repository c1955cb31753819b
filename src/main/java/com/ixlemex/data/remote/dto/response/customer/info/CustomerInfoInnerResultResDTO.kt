/*
 * Models a customer profile as Gson reads it, with each @SerializedName tying a JSON key, often
 * snake_case, to a camelCase property. Two keys hold nested types: offline_cashback is one
 * CustomerInfoOfflineCashbackResDTO and shaba is a list of CustomerInfoShabaResDTO, so one parse
 * fills this object and its children.
 */
package com.ixlemex.data.remote.dto.response.customer.info

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can call,
 * and keys missing from the JSON stay null. The shaba list and each of its elements may be null,
 * so callers check both.
 */
data class CustomerInfoInnerResultResDTO(

    @SerializedName("age")
    val age: String? = null,

    @SerializedName("area")
    val area: String? = null,

    @SerializedName("bank_cards_count")
    val bankCardsCount: Int? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("credit")
    val credit: Int? = null,

    @SerializedName("credit_cashable")
    val creditCashable: Int? = null,

    @SerializedName("credit_online_cashback")
    val creditOnlineCashback: Int? = null,

    @SerializedName("cregion")
    val cregion: String? = null,

    @SerializedName("customerID")
    val customerID: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("firstname")
    val firstname: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("is_marriage")
    val isMarriage: Boolean? = null,

    @SerializedName("lastname")
    val lastname: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("modifiedAt")
    val modifiedAt: String? = null,

    @SerializedName("national_code")
    val nationalCode: String? = null,

    @SerializedName("newsletter_subscribed")
    val newsletterSubscribed: Boolean? = null,

    @SerializedName("offline_cashback")
    val offlineCashback: CustomerInfoOfflineCashbackResDTO? = null,

    @SerializedName("profile_image")
    val profileImage: String? = null,

    @SerializedName("unused_coupons_count")
    val unusedCouponsCount: Int? = null,

    @SerializedName("shaba")
    val shaba: List<CustomerInfoShabaResDTO?>? = null
)
