/*
 * Holds one address, with equality and hashing keyed only on customer_address_id, a joined display
 * string built from region, city and street, and a completeness check over the name, street, city,
 * postcode and telephone fields.
 */
package com.ixlemex.ixlemex.data.model

class Address {

     /**
      * Defaults to "0", so any two addresses that never get an id compare equal and share a hash.
      */
     var customer_address_id: String = "0"
     var firstname: String?=null
     var lastname: String?=null
    var street: String?=null
    private var telephone: String?=null
    var region: String? = null
    private var postcode: String?=null
    private var city: String?=null
    override fun equals(obj: Any?): Boolean {
        return if (obj is Address) {
            customer_address_id == obj.customer_address_id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return customer_address_id.hashCode()
    }

     var country_id: String?=null
     var region_id: String?=null

    constructor() {}

    /**
     * Sets country_id but leaves region_id null; the other constructor does the reverse and takes
     * its arguments in a different order, so check which one a call site matches.
     */
    constructor(
        firstname: String?,
        lastname: String?,
        postcode: String?,
        region: String?,
        city: String?,
        street: String?,
        telephone: String?,
        country_id: String?
    ) {
        this.firstname = firstname
        this.lastname = lastname
        this.postcode = postcode
        this.region = region
        this.city = city
        this.street = street
        this.telephone = telephone
        this.country_id = country_id
    }
    constructor(
        telephone: String?,
        city: String?,
        street: String?,
        region_id: String?,
        postcode: String?,
        firstname: String?,
        lastname: String?
    ) {
        this.firstname = firstname
        this.lastname = lastname
        this.postcode = postcode
        this.region_id = region_id
        this.city = city
        this.street = street
        this.telephone = telephone
    }
    fun getPostcode(): String? {
        return postcode
    }

    fun setPostcode(postcode: String?) {
        this.postcode = postcode
    }

    fun getCity(): String? {
        return city
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun getTelephone(): String? {
        return telephone
    }

    fun setTelephone(telephone: String?) {
        this.telephone = telephone
    }

    // Built from region, city and street; assigned values are ignored.
    var presentableAddressText: String
        get() {
            // Each non-empty field is appended with an Arabic comma and space before it unless it
            // is first: region "A", city "-", street "B" gives "A، B".
            var text: String = "";

            text = addAddressField(text, region)
            text = addAddressField(text, city)
            text = addAddressField(text, street)

            return text
        }
        set(value) {}

    private fun addAddressField(text: String?, field: String?): String {
        var text: String? = text
        // A null text resets the result to empty; the getter never passes null since it starts
        // from an empty string.
        if (text == null) return "";
        if (!isFieldEmpty(field)) {
            if (text.length != 0) {
                text += "، "
            }
            text += field
        }
        return text
    }

    private fun isFieldEmpty(field: String?): Boolean {
        // A lone dash counts as empty, for both the display text and validation.
        return field == null || field == "" || field == "-"
    }

    /**
     * Region, region_id and country_id are not checked.
     */
    val isValid: Boolean
        get() = !isFieldEmpty(firstname)
                && !isFieldEmpty(lastname)
                && !isFieldEmpty(street)
                && !isFieldEmpty(city)
                && !isFieldEmpty(postcode)
                && !isFieldEmpty(telephone)
}
