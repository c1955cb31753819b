/*
 * Holds a shipping quote: a status flag, a message and a lazily created list of ShippingMethod
 * entries whose fields can be set only within the module.
 */
package com.ixlemex.ixlemex.model.entity

import java.io.Serializable

class Shipping {

    var status: Boolean = false
    var message: String? = null
    fun getShippingMethods(): List<ShippingMethod> {
        if (shippingMethods == null) {
            shippingMethods = ArrayList()
        }
        return shippingMethods!!
    }
    private var shippingMethods: MutableList<ShippingMethod>? = null

    class ShippingMethod : Serializable {
        var carrier: String? = null
            internal set
        var carrier_title: String? = null
            internal set
        var code: String? = null
            internal set
        var method: String? = null
            internal set
        var method_description: String? = null
            internal set
        var price: String? = null
            internal set
        var error_message: String? = null
            internal set
        var method_title: String? = null
            internal set
        var carrierName: String? = null
            internal set

        /**
         * Two methods are equal when their codes match, whatever their other fields, and two
         * methods with null codes are also equal; hashCode uses the same code and gives 0 for
         * null, so sets and maps agree with equals.
         */
        override fun equals(other: Any?): Boolean {
            return if (other == null || other !is ShippingMethod) false else code == other.code
        }

        override fun hashCode(): Int {
            return code?.hashCode() ?: 0
        }
    }
}
