/*
 * Carries a status, a message and an optional list of payment methods.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.util.ArrayList

class CartPayment {
    var status: Boolean = false
    var message: String? = null
    var paymentMethods: ArrayList<PaymentMethod>? = null
}
