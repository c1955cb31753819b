/*
 * Holds customer profile data. Gson fills the private backing fields by their JSON keys, and email
 * and the names read them back as empty strings when absent.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName

class CustomerInfo {
    @SerializedName("email")
    private var _email: String? = null
    val email: String
        get() = _email ?: ""
    @SerializedName("firstname")
    private var _firstname: String? = null
    val firstName: String
        get() = _firstname ?: ""
    @SerializedName("lastname")
    private var _lastname: String? = null
    val lastName: String
        get() = _lastname ?: ""
    val customerID: String? = null
    val gender: String? = null
    val age: String? = null
    val area: String? = null
    val cregion: String? = null
    val country: String? = null
    val createdAt: String? = null
    val modifiedAt: String? = null
    val isNewsletterSubscribed: Boolean = false

    /**
     * Gender is compared as a string: "1" is male and "2" is female, and any other value, null
     * included, makes both checks false.
     */
    fun isMale(): Boolean {
        return gender == "1"
    }

    fun isFemale(): Boolean {
        return gender == "2"
    }
}
