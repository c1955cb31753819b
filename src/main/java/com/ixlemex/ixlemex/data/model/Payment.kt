/*
 * Holds an order's payment description, method and transaction id, all nullable.
 */
package com.ixlemex.ixlemex.data.model

class Payment {
    var description: String? = null
    var method: String? = null
/*nullable*/
    var transactionId: String? = null
}
