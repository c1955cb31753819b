/*
 * A serializable response holding status and success flags (both default true), a message, a
 * privately set like value, payment methods and cart info.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable
import java.util.ArrayList

class Result : Serializable {
    var status = true
    var success = true
    var message: String? = null
    var like: String? = null
        private set
    var payment_list: ArrayList<PaymentMethod>? = null
    var cart_info: Cart? = null
}
