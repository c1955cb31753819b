/*
 * Customer profile filled by Gson: names and email map from JSON keys to private nullable fields
 * and are read through getters that return an empty string when absent. The remaining fields can
 * only be set inside the class.
 */
package com.ixlemex.ixlemex.model.entity

import com.google.gson.annotations.SerializedName

class CustomerInfo {
    @SerializedName("firstname")
    private var _firstname:String? = null
    val firstName:String
            get() = _firstname ?: ""

    @SerializedName("lastname")
    private var _lastname:String? = null
    val lastName:String
        get() = _lastname ?: ""

    private var gender:String? = null

    /**
     * Only gender "1" counts as male and "2" as female; any other value, or null, makes both
     * checks false.
     */
    fun isMale():Boolean{
        return gender == "1"
    }

    fun isFemale():Boolean{
        return gender == "2"
    }

    var isNewsletterSubscribed:Boolean = false
        private set

    @SerializedName("email")
    private var _email:String? = null
    val email:String
        get() = _email ?: ""

    var age:String? = null
        private set
    var cregion:String? = null
        private set
    var area:String? = null
        private set
    var country:String? = null
        private set
    var customerID:String? = null
        private set
    var createdAt:String? = null
        private set
    var modifiedAt:String? = null
        private set
}
