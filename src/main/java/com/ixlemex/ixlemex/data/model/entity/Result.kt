/*
 * Holds a serializable response outcome: status defaults to true, with an optional message, cart,
 * like value and payment method list.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable
import java.util.ArrayList

class Result : Serializable {
    var cart_info: Cart? = null
    var status = true
    var message: String? = null
    var like: String? = null
        private set
    var payment_list: ArrayList<PaymentMethod>? = null

}
