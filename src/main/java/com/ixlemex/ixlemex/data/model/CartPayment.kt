/*
 * Response carrying a status flag, a message and a nullable list of payment methods.
 */
package com.ixlemex.ixlemex.data.model

import java.util.ArrayList

class CartPayment {
    var status: Boolean = false
    var message: String? = null
    var paymentMethods: ArrayList<PaymentMethod>? = null
}
