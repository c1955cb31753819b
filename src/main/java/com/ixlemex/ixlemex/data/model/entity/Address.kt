/*
 * Models a postal address whose identity is customer_address_id alone, since equals and hashCode
 * use only that id. isValid checks that six contact and street fields hold a real value. The
 * display text is built from region, city and street by chaining addAddressField, which treats
 * null, empty and "-" alike as missing.
 */
package com.ixlemex.ixlemex.data.model.entity

class Address {
    /**
     * Defaults to "0", so two addresses created without an id compare equal and hash alike.
     */
    var customer_address_id = "0"
    var firstname: String? = null
    var lastname: String? = null
    var postcode: String? = null
    var region_id: String? = null
    var region: String? = null
    var city: String? = null
    var street: String? = null
    var telephone: String? = null
    var country_id: String? = null

    /**
     * Read-only in effect, because the setter discards its value. For example, region "R", city
     * "-" and street "S" give "R", the separator, then "S"; if all three are missing, the result
     * is an empty string.
     */
    var presentableAddressText: String
        get() = addAddressField(addAddressField(addAddressField("", region), city), street)
        set(value) {
            // ignore
        }

    constructor() {}

    constructor(firstname: String?, lastname: String?, postcode: String?, region: String?, city: String?, street: String?,
                telephone: String?, countryId: String?) {
        this.firstname = firstname
        this.lastname = lastname
        this.postcode = postcode
        this.region = region
        this.city = city
        this.street = street
        this.telephone = telephone
        this.country_id = countryId
    }

    /**
     * Unlike the other constructor, this one fills region_id instead of region and leaves
     * country_id null, and its parameters come in a different order.
     */
    constructor(telephone: String?, city: String?, street: String?, regionId: String?, postcode: String?, firstname: String?,
                lastname: String?) {
        this.firstname = firstname
        this.lastname = lastname
        this.postcode = postcode
        this.region_id = regionId
        this.city = city
        this.street = street
        this.telephone = telephone
    }

    private fun isFieldEmpty(field: String?): Boolean {
        return field == null || field == "" || field == "-"
    }

    /**
     * Inserts address part with comma
     *
     * @param source       Source text
     * @param addressField Address field (could be empty string, if it empty, then function skips it)
     * @return Source with appended address field
     */
    private fun addAddressField(source: String?, addressField: String?): String {
        var addressFieldLocal: String? = addressField
        var s: String = source ?: return ""
        if (!isFieldEmpty(addressFieldLocal)) {
            // The separator goes in only between parts, never before the first one.
            if (s.isNotEmpty()) {
                s += "، "
            }

            s += addressFieldLocal
        }
        return s
    }

    /**
     * region, region_id and country_id are not checked here.
     */
    val isValid: Boolean
        get() = (!isFieldEmpty(firstname) && !isFieldEmpty(lastname) && !isFieldEmpty(
            street
        ) && !isFieldEmpty(city)
                && !isFieldEmpty(postcode) && !isFieldEmpty(
            telephone
        ))

    override fun equals(other: Any?): Boolean {
        if (other != null && other is Address) {
            return customer_address_id.equals(other.customer_address_id)
        }
        return false
    }

    override fun hashCode(): Int {
        return customer_address_id.hashCode()
    }
}
