/*
 * Holds an order id, start and end balances, and a date, all as strings.
 */
package com.ixlemex.ixlemex.data.model.entity

class Transaction {
    var orderId: String? = null
    var startBalance: String? = null
    var endBalance: String? = null
    var transactionDate: String? = null
}
