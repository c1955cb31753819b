/*
 * Mutable transaction record whose balances, credit amount, date and order id are all kept as
 * nullable strings.
 */
package com.ixlemex.ixlemex.data.model

class Transaction {
    var endBalance: String? = null

    var description: String? = null

    var amountCredit: String? = null

    var startBalance: String? = null

    var transactionDate: String? = null

    var orderId: String? = null
}
