/*
 * Holds an order's payment method, description and transaction id, all nullable.
 */
package com.ixlemex.ixlemex.data.model.entity

class Payment {
    var method: String? = null
    var description: String? = null
    var transactionId: String? = null
}
