/*
 * Plain mutable holder of one customer address, with default billing and shipping flags and
 * nullable address fields.
 */
package com.ixlemex.ixlemex.model.entity

class CustomerAddress(
        var is_default_billing: Boolean,
        var is_default_shipping: Boolean,
        var firstname: String?,
        var lastname: String?,
        var street: String?,
        var city: String?,
        var region_id: String?,
        var postcode: String?,
        var telephone: String?,
        var country_id: String?
)
