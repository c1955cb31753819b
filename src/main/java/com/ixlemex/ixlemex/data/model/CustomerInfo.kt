/*
 * Keeps a customer profile in nullable backing fields and exposes email, mobile and names as
 * non-null strings that fall back to empty. The constructor fills only the id, contact details,
 * names, newsletter flag and card count. The other fields have private setters, and no code here
 * assigns them. mapToCustomerInfoEntity turns this into the domain entity with defaults, and
 * mapToOldCustomerInfo builds one back from such an entity.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.domain.entity.customer.CustomerOfflineCashbackEntity
import com.ixlemex.domain.entity.enums.GenderEnum
import com.ixlemex.domain.entity.shaba.ShabaEntity

class CustomerInfo(
    customerId: String,
    email: String?,
    mobile: String?,
    firstname: String?,
    lastname: String?,
    newsletter_subscribed: Boolean,
    bank_cards_count: Int?
) {

    var customerID: String? = null

    @SerializedName("email")
    private var _email: String? = null

    @SerializedName("mobile")
    private var _mobile: String? = null

    @SerializedName("firstname")
    private var _firstname: String? = null

    @SerializedName("lastname")
    private var _lastname: String? = null

    /**
     * Read by isMale and isFemale as the strings "1" and "2", so any other value is neither. The
     * mapping also parses it to an int for GenderEnum.
     */
    private var gender: String? = null
    var age: String? = null
        private set
    var createdAt: String? = null
        private set
    var modifiedAt: String? = null
        private set
    var cregion: String? = null
        private set
    var area: String? = null
        private set
    var country: String? = null
        private set
    /**
     * Narrowed with toInt in mapToCustomerInfoEntity, where null becomes 0.
     */
    var credit: Long? = null
        private set
    var credit_cashable: Long? = null
        private set
    var bank_cards_count: Int? = 0

    var newsletter_subscribed = false
    var shaba: List<ShabaEntity>? = null

    val email: String
        get() = _email ?: ""

    /**
     * The only one of these wrappers with a setter, which writes straight to the backing field.
     */
    var mobile: String
        get() = _mobile ?: ""
        set(value) {
            _mobile = value
        }

    val firstName: String
        get() = _firstname ?: ""

    val lastName: String
        get() = _lastname ?: ""

    fun isMale(): Boolean {
        return gender == "1"
    }

    fun isFemale(): Boolean {
        return gender == "2"
    }

    /**
     * The constructor takes plain parameters, not properties, so this block is what stores them.
     * It runs after the field initializers above and overwrites their defaults.
     */
    init {
        this.customerID = customerId
        _email = email
        _mobile = mobile
        _firstname = firstname
        _lastname = lastname
        this.newsletter_subscribed = newsletter_subscribed
        this.bank_cards_count = bank_cards_count
    }

    fun mapToCustomerInfoEntity(): CustomerInfoEntity {
        // A null or non-numeric id gives -1, for example "abc" becomes -1 and "42" becomes 42.
        val stringId = customerID?.toLongOrNull() ?: -1L
        // A missing country is sent as "IR".
        val stringCountry = country ?: "IR"
        val creditValue = credit?.toInt() ?: 0
        val credit_cashable_value = credit_cashable?.toInt() ?: 0
        // A null or non-numeric gender becomes -1, and if GenderEnum.fromValue yields null the
        // entity gets undefined.
        val geender = (gender?.toIntOrNull() ?: -1)
        // The online and offline cashback values are fixed at zero whatever shaba holds.
        return CustomerInfoEntity(
            customerId = stringId,
            age = this.age,
            bankCardsCount = this.bank_cards_count ?: 0,
            country = stringCountry,
            credit = creditValue,
            creditInRial = creditValue,
            creditCashable = credit_cashable_value,
            creditOnlineCashback = 0,
            email = this.email,
            firstName = this.firstName,
            gender = GenderEnum.fromValue(geender) ?: GenderEnum.undefined,
            isMarriage = null,
            lastName = this.lastName,
            mobile = this.mobile,
            null,
            newsletterSubscribed = this.newsletter_subscribed,
            offlineCashback = CustomerOfflineCashbackEntity(0, 0),
            null,
            null,
            null
        )
    }

    companion object {

        /**
         * Only the seven constructor values come across, so age, credit, country and gender stay
         * null. A null newsletter flag becomes false.
         */
        @JvmStatic
        fun mapToOldCustomerInfo(entity: CustomerInfoEntity): CustomerInfo {
            return CustomerInfo(
                customerId = entity.customerId.toString(),
                email = entity.email,
                mobile = entity.mobile,
                firstname = entity.firstName,
                lastname = entity.lastName,
                newsletter_subscribed = entity.newsletterSubscribed ?: false,
                bank_cards_count = entity.bankCardsCount
            )
        }
    }

}
